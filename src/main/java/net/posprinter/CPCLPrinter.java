package net.posprinter;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;

import net.posprinter.utils.BitmapEncoder;
import net.posprinter.utils.BitmapScaler;
import net.posprinter.utils.ByteEncoder;
import net.posprinter.model.AlgorithmType;
import net.posprinter.posprinterface.IStatusCallback;
import net.posprinter.posprinterface.IStrCallback;

/**
 * Builds CPCL label commands as text lines and sends each one immediately to the connected device.
 */
public class CPCLPrinter extends PrinterBase {

    public CPCLPrinter(IDeviceConnection connect){
        super (connect);

    }


    /**
     * Set the left margin to align the text and graphics orientation
     *
     * @param direction alignment command
     * @param indent    appended only when greater than 0
     * @return CPCLPrinter
     */
    public CPCLPrinter addAlign(String direction, int indent) {
        StringBuilder builder = new StringBuilder(direction);
        // A zero or negative indent is left out, so the command uses only the direction.
        if(indent>0)
        {
            builder.append(" ").append(indent);
        }
        sendCommand(builder);
        return this;
    }

    public CPCLPrinter addAlign(String direction) {

        return this.addAlign(direction,-1);
    }

    // Terminates the command with CRLF and sends it
    private void sendCommand(StringBuilder builder){

        // Each CPCL command has to end with CRLF, or the printer joins it to the next command.
        builder.append("\r\n");
        this.sendData(this.toBytes(builder.toString()));

    }


    /**
     * Create a barcode in the label format:,
     *
     * @param type   "128","1A,"UPCA",......
     * @param x      beginning point on the x coordinate
     * @param y      beginning point on the y coordinate
     * @param code   content of the barcode
     */
    public CPCLPrinter addBarcode(int x, int y, String type, int width, int ratio, int height, String code) {


        // Field order is type, width, ratio, height, x, y, data; x and y come after the bar
        // settings even though the method takes them first.
        StringBuilder builder = new StringBuilder("BARCODE ");
        builder.append(type).append(" ").append(width).append(" ").append(ratio).append(" ").append(height).append(" ")
                .append(x).append(" ").append(y).append(" ").append(code);
        sendCommand(builder);
        return this;
    }


    /**
     * @ps ratio default value: 1. width default value: 1.
     */
    public CPCLPrinter addBarcode(int x, int y, String type, int height, String code) {
        return this.addBarcode(x, y, type, 1, 1, height, code);
    }

    private CPCLPrinter addBarcodeTextAt(int position, int font, int gap) {


        StringBuilder builder = new StringBuilder("BARCODE-TEXT ");
        builder.append(position).append(" ").append(font).append(" ").append(gap);
        sendCommand(builder);
        return this;
    }

    /**
     * See addBarcodeTextAt()
     */
    public CPCLPrinter addBarcodeText() {
        // Defaults are font 7, size 0 and offset 0.
        return this.addBarcodeTextAt(7, 0, 0);
    }


    public CPCLPrinter addBarcodeTextOff() {

        StringBuilder builder = new StringBuilder("BARCODE-TEXT").append(" OFF");
        sendCommand(builder);
        return this;
    }

    public CPCLPrinter addBarcodeV(int x, int y, String type, int width, int ratio, int height, String code) {

        StringBuilder builder = new StringBuilder("VBARCODE ");
        builder.append(type).append(" ").append(width).append(" ").append(ratio).append(" ").append(height).append(" ")
                .append(x).append(" ").append(y).append(" ").append(code);
        sendCommand(builder);
        return this;
    }


    /**
     * @ps ratio default value: 1. width default value: 1.
     */
    public CPCLPrinter addBarcodeV(int x, int y, String type, int height, String code) {
        return this.addBarcodeV(x, y, type, 1, 1, height, code);
    }

    /**
     * Generate Buzzer
     *
     * @param level beep level
     */

    public CPCLPrinter addBeep(int level) {

        StringBuilder builder = new StringBuilder("BEEP ");
        builder.append(level);
        sendCommand(builder);
        return this;
    }

    /**
     * Draw rectangle
     *
     * @param x_start       horizontal coordinate of upper left point of rectangular frame
     * @param y_start       vertical coordinate of upper left point of rectangular frame
     * @param width         the width of rectangular frame
     * @param height        the height of rectangular frame
     * @param line_texthick line thickness
     */
    public CPCLPrinter addBox(int x_start, int y_start, int width, int height, int line_texthick) {

        StringBuilder builder = new StringBuilder("BOX ");
        // BOX expects corner points, so width and height are added to the start point; for
        // example, x 10 with width 100 gives an end x of 110.
        builder.append(x_start).append(" ").append(y_start).append(" ").append(x_start + width).append(" ")
                .append(y_start + height).append(" ").append(line_texthick);
        sendCommand(builder);
        return this;
    }


    /**
     * Print out the graphics of label format
     *
     * @param x       x coordinate
     * @param y       y coordinate
     * @param maxW    max width
     * @param img336   Bitmap
     */
    public CPCLPrinter addCGraphics(int x, int y, int maxW, Bitmap img336) {

        return this.addCGraphics(x, y, maxW, img336, AlgorithmType.Threshold);
    }

    /**
     * Print out the graphics of label format
     *
     * @param x       x coordinate
     * @param y       y coordinate
     * @param maxW    max width
     * @param img336   Bitmap
     * @param algo image conversion algorithm type
     */
    public CPCLPrinter addCGraphics(int x, int y, int maxW, Bitmap img336, AlgorithmType algo){

        int w = img336.getWidth();
        Bitmap scaled;
        // Images narrower than maxW are sent at their own width and never enlarged.
        if(w<maxW)
        {  //  实际图片宽度小于 最大宽度
            maxW = w;
            scaled = img336;
        }else {
            scaled = BitmapScaler.scale(img336, maxW);
        }

        // When a scaled copy was made, the caller's bitmap is recycled, so the caller cannot use
        // it after this call.
        if(scaled != img336)
        {
            if(!img336.isRecycled()){
                img336.recycle();
            }
        }

        // Rounds up to whole bytes per row, at 8 pixels each; a width of 100 gives (100+7)/8 = 13
        // bytes.
        int width = maxW + 7 ;
        int width_byte = width / 8 ;
        int h = scaled.getHeight();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The header and the binary image data form one buffer, sent in a single write, with CRLF
        // added at the end.
        byte bs[] = toBytes("COMPRESSED-GRAPHICS "  + width_byte + " " + h + " " + x + " " + y + " ");
        writeBytes(os, bs);
        bs = BitmapEncoder.encode(scaled, algo,false);  //图片数据
        writeBytes(os, bs);
        bs = toBytes("\r\n");
        writeBytes(os, bs);
        this.sendData(os.toByteArray());

        // The bitmap that was sent is always recycled, including the caller's own bitmap when no
        // scaling was needed.
        if(!scaled.isRecycled()){
            scaled.recycle();
        }
        return this;
    }




    /**
     * Print out the graphics of label format
     *
     * @param x       x coordinate
     * @param y       y coordinate
     * @param img336   Bitmap
     */
    public CPCLPrinter addEGraphics(int x, int y, int maxW, Bitmap img336) {
        return this.addEGraphics(x, y, maxW, img336, AlgorithmType.Threshold);
    }

    /**
     * Print out the graphics of label format
     *
     * @param x       x coordinate
     * @param y       y coordinate
     * @param img336   Bitmap
     * @param algo Algorithm
     */
    public CPCLPrinter addEGraphics(int x, int y, int maxW, Bitmap img336,  AlgorithmType algo){

        int w = img336.getWidth();
        Bitmap scaled;
        if(w<maxW)
        {   // 宽度不足 按实际宽度
            maxW = w;
            scaled = img336;
        }else {
            scaled = BitmapScaler.scale(img336, maxW);
        }

        // As in addCGraphics, the caller's bitmap is recycled whenever a scaled copy replaces it.
        if(scaled != img336)
        {
            if(!img336.isRecycled()){
                img336.recycle();
            }
        }
        // Rounds up to whole bytes per row; 385 pixels gives 49 bytes.
        int width = maxW + 7 ;
        int width_byte = width / 8 ;
        int h = scaled.getHeight();

        byte[] data = BitmapEncoder.encode(scaled,algo,false);

        StringBuilder builder = new StringBuilder();
        builder.append("EXPANDED-GRAPHICS ").append(width_byte).append(" ").append(h).append(" ").append(x).append(" ")
                .append(y).append(" ").append(ByteEncoder.encode(data));
        sendCommand(builder);

        if(!scaled.isRecycled()){
            scaled.recycle();
        }
        return this;
    }



    public CPCLPrinter addForm() {

        StringBuilder builder = new StringBuilder("FORM");
        sendCommand(builder);
        return this;
    }


    /**
     * Draw a reversed line on the paper.
     *
     * @param x_start start point of the x coordinate
     * @param y_start start point of the y coordinate
     * @param x_end   end point of the x coordinate
     * @param y_end   end point of the y coordinate
     * @param width   line width
     */
    public CPCLPrinter addInverseLine(int x_start, int y_start, int x_end, int y_end, int width) {

        StringBuilder builder = new StringBuilder("INVERSE-LINE ");
        builder.append(x_start).append(" ").append(y_start).append(" ").append(x_end).append(" ").append(y_end).append(" ").append(width);
        sendCommand(builder);
        return this;
    }

    /**
     * Draw a black line on the paper.
     *
     * @param x_start start point of the x coordinate
     * @param y_start start point of the y coordinate
     * @param x_end   end point of the x coordinate
     * @param y_end   end point of the y coordinate
     * @param width   line width
     */
    public CPCLPrinter addLine(int x_start, int y_start, int x_end, int y_end, int width) {

        StringBuilder builder = new StringBuilder("LINE ");
        builder.append(x_start).append(" ").append(y_start).append(" ").append(x_end).append(" ").append(y_end).append(" ").append(width);
        sendCommand(builder);
        return this;
    }

    public CPCLPrinter addPageWidth(int w) {

        StringBuilder builder = new StringBuilder("PAGE-WIDTH ").append(w);
        sendCommand(builder);
        return this;
    }


    /**
     * Returns void, so PRINT ends a method chain.
     */
    public void addPrint() {

        StringBuilder builder = new StringBuilder("PRINT");
        sendCommand(builder);
    }


    public CPCLPrinter addQRCode(int x, int y, int mod, int size, String data){


        StringBuilder builder = new StringBuilder("BARCODE QR ");
        // QR uses several lines: the header, the data line starting with MA, then ENDQR;
        // sendCommand adds the final CRLF.
        builder.append(x).append(" ").append(y).append(" ").append("M ").append(mod).append(" ")
                .append("U ").append(size).append("\r\nMA,").append(data).append("\r\n").append("ENDQR");

        sendCommand(builder);
        return this;
    }


    public CPCLPrinter addQRCode(int x, int y, String data) {


        // Defaults are model 2 and unit size 6.
        return this.addQRCode(x, y, 2, 6, data);
    }

    public CPCLPrinter addSpeed(int s) {
        // Speed is clamped to the range 0 to 5.
        if(s>5){
            s = 5 ;
        }
        if(s<0){
            s= 0;
        }

        StringBuilder builder = new StringBuilder("SPEED ");
        builder.append(s);
        sendCommand(builder);
        return this;
    }

    public CPCLPrinter addText(int x, int y,String content,String textSize) {




        return this.addText(x, y, "TEXT", content, textSize);
    }

    public CPCLPrinter addText(int x, int y, String content) {

        // Font "0" here becomes the command word passed to the five-argument method; it is not a
        // text size.
        return this.addText(x, y, "0", content);
    }

    /**
     * 添加打印文本
     *
     * @param x    横坐标
     * @param y    纵坐标
     * @param command 指令
     */
    public CPCLPrinter addText(int x, int y, String command, String content, String size) {

        StringBuilder builder = new StringBuilder(command);
        // The layout is command, content, a fixed 0, x, y, size, so content fills the position
        // normally used for the font.
        builder.append(" ").append(content).append(" ").append("0 ").append(x).append(" ").append(y).append(" ").append(size);
        sendCommand(builder);
        return this;
    }

    /**
     * Get bluetooth mac address
     */
    public void getBtMac(int thldata, IStrCallback cb) {
        this.sendData(toBytes("BT GETMAC\r\n"));
        DataReader.readData(thldata, data->{
            String mac = "";
            // The reply is expected to look like key=value; if it is empty or has no '=', an empty
            // string is passed to the callback.
            if(data.length>0)
            {
                String[] res = new String(data).split("=");
                if(res.length>1){
                    mac = res[1].trim();
                }
            }

            cb.receive(mac);
        });
    }

    public CPCLPrinter initializePrinter(int height) {

        return this.initializePrinter(height, 1);
    }

    public CPCLPrinter initializePrinter(int height, int qty) {

        return this.initializePrinter(0, height, qty);
    }

    public CPCLPrinter initializePrinter(int offset, int height, int qty) {


        StringBuilder builder = new StringBuilder("! ");
        // Sets 200 by 200 resolution, then label height and copy count; this header has to come
        // before the other label commands.
        builder.append(offset).append(" ").append("200 200 ").append(height).append(" ").append(qty);
        sendCommand(builder);
        return this;
    }

    public void printerStatus(int thldata, IStatusCallback cb) {

        byte[] cmd = new byte[]{0x1b,0x21,0x65,0x78,0x69,0x74,0x0D,0x0A,0x7E,
                0x21,0x45,0x1B,0x21,0x3F,0x1B,0x21,0x44};            //Command to obtain printer status
        this.sendData(cmd);            //打印机状态指令
        DataReader.readData(thldata, data->{
            int s = -1;
            // With no reply the status is -1; a one-byte reply uses that byte, and a longer one
            // uses its second byte.
            if (data != null && data.length != 0) {

                if (data.length == 1) {
                    s = data[0];
                } else {
                    s = data[1];
                }
            }

            cb.receive(s);    //To obtain the status
        });
    }

    public void printerStatus(IStatusCallback cb){
        // Waits 5000 for a reply by default.
        printerStatus(5000,cb);
    }

    @Override
    public CPCLPrinter sendData(byte[] data) {
        // Overridden only to return CPCLPrinter, so calls can keep chaining.
        super.sendData(data);
        return this;
    }

    @Override
    public CPCLPrinter sendData(List<byte[]> bytes) {
        super.sendData(bytes);
        return this;
    }

    /**
     * Setup of hori and verti scale
     * @param h  hori range:1---16
     * @param v verti range:1---16
     */
    public CPCLPrinter setMag(int h,int v){
        // Both scale factors are clamped to the range 1 to 16.
        if(h>16){
            h = 16;
        }
        if(h<1){
            h = 1;
        }
        if(v>16){
            v = 16;
        }
        if(v<1){
            v = 1;
        }


        StringBuilder builder = new StringBuilder("SETMAG");
        builder.append(" ").append(h).append(" ").append(v);
        sendCommand(builder);
        return this;

    }
}
