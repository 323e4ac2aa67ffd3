package net.posprinter;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;

import net.posprinter.util.BitmapEncoder;
import net.posprinter.util.BitmapScaler;
import net.posprinter.model.AlgorithmType;
import net.posprinter.posprinterface.IStatusCallback;

/**
 * Builds TSPL label commands and sends them to the connected printer.
 */
public class TSPLPrinter extends PrinterBase {
    private ByteArrayOutputStream buffer;

    public TSPLPrinter(IDeviceConnection outputStream) {
        super(outputStream);
        this.buffer = new ByteArrayOutputStream();
    }


    private void flush() {
        sendData(buffer.toByteArray());
        clearBuffer();
    }

    protected void clearBuffer() {
        buffer.reset();
    }

    protected void appendInt(int value) {
        writeBytes(buffer, toBytes(value + ","));
    }

    protected void appendBytes(byte[] value) {
        writeBytes(buffer, value);
    }

    protected void endCommand(int value) {
        writeBytes(buffer, toBytes(value + "\r\n"));
        flush();
    }

    protected void appendString(String str) {
        writeBytes(buffer, toBytes(str + ","));
    }


    /**
     * Backfeed the paper a specified distance
     * @param Distance Dot number - measured using 1 dot increments
     * @return Tscprinter
     */
    public TSPLPrinter backFeed(int Distance) {

        this.startCommand("BACKFEED");
        this.endCommand(Distance);

        return this;
    }

    /**
     * Draw a line on the label format
     * @param x Integer, Top Left X coordinate
     * @param y integer, Top Left Y coordinate
     * @param width Integer, Line width in the x direction
     * @param height Integer, Line height in the y direction
     * @return Tscprinter
     */
    public TSPLPrinter bar(int x, int y, int width, int height) {

        this.startCommand("BAR");
        this.appendInt(x);
        this.appendInt(y);
        this.appendInt(width);
        this.endCommand(height);

        return this;

    }

    /**
     * This formattable commmand allows barcode printing
     * @param x Integer, Top Left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param codeType string
     * @param height Integer, Barcode height measured using a dot as a unit
     * @param humanReadable 0 = no readable code visible , 1= code visible Note: The human readable text font is 1. If the ratio is larger than 2,the human readable text ratio will be 2.
     * @param rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param narrow Integer, Thin bar width, measured in dot
     * @param width Interger, Wide bar width, measured in dot
     * @param sContent String, Barcode content
     * @return Tscprinter
     */
    public TSPLPrinter barcode(int x, int y, String codeType, int height, int humanReadable, int rotation, int narrow, int width, String sContent) {

        this.startCommand("BARCODE");
        this.appendInt(x);
        this.appendInt(y);
        this.appendString("\"" + codeType + "\"");
        this.appendInt(height);
        this.appendInt(humanReadable);
        this.appendInt(rotation);
        this.appendInt(narrow);
        this.appendInt(width);
        this.endCommand("\"" + sContent + "\"");

        return this;

    }

    /**
     * Barcode printing with narrow and wide bar widths of 2 dots
     * @param x Integer, Top Left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param codeType string
     * @param height Integer, Barcode height measured using a dot as a unit
     * @param humanReadable 0 = no readable code visible , 1= code visible
     * @param rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param sContent String, Barcode content
     * @return Tscprinter
     */
    public TSPLPrinter barcode(int x, int y, String codeType, int height, int humanReadable, int rotation, String sContent) {
        return barcode(x, y, codeType, height, humanReadable, rotation, 2, 2, sContent);
    }

    /**
     * Barcode printing with visible human readable text and no rotation
     * @param x Integer, Top Left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param codeType string
     * @param height Integer, Barcode height measured using a dot as a unit
     * @param sContent String, Barcode content
     * @return Tscprinter
     */
    public TSPLPrinter barcode(int x, int y, String codeType, int height, String sContent) {
        return barcode(x, y, codeType, height, 1, 0, sContent);
    }

    /**
     * Prints a bitmap converted with the threshold algorithm.
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param bMode 0 = OVERWRITE mode; 1 = OR mode; 2 = XOR mode
     * @param maxWidth bitmap max width
     * @param bitmap bitmap for print
     * @return Tscprinter
     */
    public TSPLPrinter bitmap(int x, int y, int bMode, int maxWidth, Bitmap bitmap) {
        return bitmap(x, y, bMode, maxWidth, bitmap, AlgorithmType.Threshold);
    }

    /**
     * This formattable command allows a Bitmap to be sent to the printer.
     * When you use this command remember to format the image correctly. Do not resize a Bitmap that is displayed on the screen or it will lose format.
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param bMode 0 = OVERWRITE mode; 1 = OR mode; 2 = XOR mode
     * @param maxWidth bitmap max width
     * @param bitmap bitmap for print
     * @param algorithmType algorithm of bitmap conversion
     * @return Tscprinter
     */
    public TSPLPrinter bitmap(int x, int y, int bMode, int maxWidth, Bitmap bitmap, AlgorithmType algorithmType) {
        Bitmap bmp;
        int bmpWidth = bitmap.getWidth();
        int mWidth = maxWidth;

        if (bmpWidth < maxWidth) {
            bmp = bitmap;
            mWidth = bmpWidth;
        } else {
            bmp = BitmapScaler.scale(bitmap, mWidth);
        }

        if (bmp != bitmap) {
            if (!bitmap.isRecycled()) bitmap.recycle();
        }

        mWidth += 7;
        int nWidthStep = mWidth / 8;
        int Height = bmp.getHeight();
        this.startCommand("BITMAP");
        this.appendInt(x);
        this.appendInt(y);
        this.appendInt(nWidthStep);
        this.appendInt(Height);
        this.appendInt(bMode);
        this.appendBytes(BitmapEncoder.encode(bmp, algorithmType, true));
        this.endCommand("");

        if (!bmp.isRecycled()) bmp.recycle();
        return this;
    }

    /**
     * This formattable command allows a Compressed Bitmap to be sent to the printer. When you use this command remember to format the image
     * correctly. Do not resize a Bitmap that is displayed on the screen or it will lose format.
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param bMode 0 = OVERWRITE mode; 1 = OR mode; 2 = XOR mode
     * @param maxWidth---bitmap max width
     * @param bitmap bitmap for print
     * @param algorithmType algorithm can choose AlgorithmType.Threshold or AlgorithmType.Dithering
     * @return Tscprinter
     */
    public TSPLPrinter bitmapCompression(int x, int y, int bMode, int maxWidth, Bitmap bitmap, AlgorithmType algorithmType) {

        Bitmap bmp;
        int bmpWidth = bitmap.getWidth();
        int mWidth = maxWidth;

        if (bmpWidth < maxWidth) {
            bmp = bitmap;
            mWidth = bmpWidth;
        } else {
            bmp = BitmapScaler.scale(bitmap, mWidth);
        }

        if (bmp != bitmap) {
            if (!bitmap.isRecycled()) bitmap.recycle();
        }

        byte[] compressedData = BitmapScaler.compress(BitmapEncoder.encode(bmp, algorithmType, true));


        mWidth += 7;
        int nWidthStep = mWidth / 8;
        int Height = bmp.getHeight();

        this.startCommand("BITMAP");
        this.appendInt(x);
        this.appendInt(y);
        this.appendInt(nWidthStep);
        this.appendInt(Height);
        this.appendInt(bMode);
        this.appendInt(compressedData.length);
        this.appendBytes(compressedData);
        this.endCommand("");

        if (!bmp.isRecycled()) bmp.recycle();

        return this;
    }

    /**
     * This command moves the print head the distance specified in inches to the location of specific line boundaries.
     * @param y
     * @param cyInch Vertical length in inch
     * @return Tscprinter
     */
    public TSPLPrinter blineInch(double y, double cyInch) {
        this.startCommand("BLINE");
        this.appendString(String.valueOf(y));
        this.endCommand(String.valueOf(cyInch));

        return this;
    }

    /**
     * This command moves the print head the distance specified in mm to the location of specific line boundaries.
     * @param y
     * @param cyMm Vertical length in mm.
     * @return Tscprinter
     */
    public TSPLPrinter blineMm(double y, double cyMm) {
        this.startCommand("BLINE");
        this.appendString(String.valueOf(y));
        this.endCommand(String.valueOf(cyMm));

        return this;
    }

    /**
     * This formattable command allows the printing of a box.
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param width Integer, Whole box width measured in dot
     * @param height Integer, Whole box height measured in dot
     * @param Thickness Integer, Border width
     * @return Tscprinter
     */
    public TSPLPrinter box(int x, int y, int width, int height, int Thickness) {

        this.startCommand("BOX");
        this.appendInt(x);
        this.appendInt(y);
        this.appendInt(x + width);
        this.appendInt(y + height);
        this.endCommand(Thickness);

        return this;
    }

    protected void endCommand(String str) {
        writeBytes(buffer, toBytes(str + "\r\n"));
        flush();
    }

    /**
     * Clears the image buffer from memory
     * @return Tscprinter
     */
    public TSPLPrinter cls() {

        this.endCommand("CLS");

        return this;
    }

    /**
     * @param PageID integer value
     * Default :   437<br/>
     * U.S.A., Standard Europe : 437<br/>
     * Greek : 851<br/>
     * Multilingual : 850<br/>
     * Eastern Europe : 852<br/>
     * Turkish : 852<br/>
     * Russian (MAZOVIA): 857<br/>
     * Hebrew W7 : 1255<br/>
     * @return Tscprinter
     */
    @Deprecated
    public TSPLPrinter codePage(int PageID) {

        return codePage(String.valueOf(PageID));
    }

    public TSPLPrinter codePage(String codePageID) {
        this.startCommand("CODEPAGE");
        this.endCommand(codePageID);

        return this;
    }

    /**
     * Feeds paper to the cutter position
     * @return Tscprinter
     */
    public TSPLPrinter cut() {

        this.endCommand("CUT");

        return this;
    }

    protected void startCommand(String str) {
        writeBytes(buffer, toBytes(str + " "));
    }

    /**
     * This command sets the printing darkness of the label.
     * @param value darkness value
     * @return Tscprinter
     */
    public TSPLPrinter density(int value) {

        this.startCommand("DENSITY");
        this.endCommand(value);

        return this;
    }

    public TSPLPrinter direction(int Direction) {
        return direction(Direction, false);
    }

    /**
     * This command defines the label printing direction.
     * @param Direction value=0 or 1 to define the starting label print position. Value 0 prints the label from the left to the right. Value 1 prints the label from the right to the left.
     * @param mirror determine the leftright reverse position of the printed image.
     * @return Tscprinter
     */
    public TSPLPrinter direction(int Direction, boolean mirror) {

        this.startCommand("DIRECTION");
        this.appendInt(Direction);
        this.endCommand(mirror ? 1 : 0);

        return this;
    }

    /**
     * This command erases images from the image buffer and brings the whole label to the un-printed status.
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param width Integer, Area width
     * @param height Integer, Area height
     * @return Tscprinter
     */
    public TSPLPrinter erase(int x, int y, int width, int height) {

        this.startCommand("ERASE");
        this.appendInt(x);
        this.appendInt(y);
        this.appendInt(width);
        this.endCommand(height);

        return this;

    }

    /**
     * @param Distance distance to feed
     * @return Tscprinter
     */
    public TSPLPrinter feed(int Distance) {

        this.startCommand("FEED");
        this.endCommand(Distance);

        return this;
    }

    /**
     * Sends the FORMFEED command.
     * @return Tscprinter
     */
    public TSPLPrinter formFeed() {

        this.endCommand("FORMFEED");

        return this;
    }

    /**
     * This command sets the gap between labels.
     * @param YInch Vertical label spacing paper thickness measured in inch.
     * @param Yoffset Label offset measured in inch.
     * @return Tscprinter
     */
    public TSPLPrinter gapInch(double YInch, double Yoffset) {

        this.startCommand("GAP");

        this.startCommand(String.valueOf(YInch));
        this.endCommand(String.valueOf(Yoffset));

        return this;
    }

    /**
     * This command sets the gap between labels.
     * @param YmM Vertical label spacing paper thickness measured in mm.
     * @param Yoffset Label offset measured in mm.
     * @return Tscprinter
     */
    public TSPLPrinter gapMm(double YmM, double Yoffset) {
        this.startCommand("GAP");

        this.startCommand(YmM + "");
        this.endCommand(Yoffset + "");

        return this;
    }

    /**
     * This command moves the current printhead position to the label home position specified with OFFSET command.
     * @return Tscprinter
     */
    public TSPLPrinter home() {

        this.endCommand("HOME");

        return this;
    }

    /**
     * This command is used to set the distance for the printer to feed the label before it prints "out of paper"when the label sensor failed to detect a label gap.
     * @param Inch This N value determines the distance the Tscprinter will move before printing "out of label".
     * @return Tscprinter
     */
    public TSPLPrinter limitFeedInch(int Inch) {

        this.startCommand("LIMITFEED");
        this.endCommand(Inch);

        return this;
    }

    /**
     * This command is used to set the distance for the printer to feed the label before it prints "out of paper"when the label sensor failed to detect a label gap.
     * @param Mm This N value determines the distance the Tscprinter will move before printing "out of label".
     * @return Tscprinter
     */
    public TSPLPrinter limitFeedMm(int Mm) {

        this.startCommand("LIMITFEED");
        this.endCommand(Mm + "");

        return this;
    }

    /**
     * This command defines a specified paper skip distance before printing the label.
     * @param yOffsetInch Label offset measured in inch
     * @return Tscprinter
     */
    public TSPLPrinter offsetInch(double yOffsetInch) {

        this.startCommand("OFFSET");
        this.endCommand(String.valueOf(yOffsetInch));

        return this;
    }

    /**
     * This command defines a specified paper skip distance before printing the label.
     * @param yOffsetMm Label offset measured in mm.
     * @return Tscprinter
     */
    public TSPLPrinter offsetMm(double yOffsetMm) {

        this.startCommand("OFFSET");
        this.endCommand(yOffsetMm + "");

        return this;
    }

    /**
     * Prints the label buffer data and excute it immediately, so you don't have to add quantity this option the quantity will always equal one.
     */
    public void print() {
        print(1);
    }

    /**
     * Prints the label buffer data and excute it
     * @param sets quantity of labels to print
     */
    public void print(int sets) {
        this.startCommand("PRINT");
        this.endCommand(sets);

    }

    public void printerStatus(int timeOut, final IStatusCallback status) {
        sendData(new byte[]{});
        DataReader.readData(timeOut, bytes -> {
            if (bytes == null || bytes.length == 0) {
                status.receive(-1);
                return;
            }

            if (bytes.length == 1) {
                status.receive(bytes[0]);
            } else {
                status.receive(bytes[1]);
            }
        });
    }

    public void printerStatus(final IStatusCallback status) {
        printerStatus(5000, status);
    }

    /**
     * Select critical dimensional values for QR codes such as pixel size, resolution, and determine whether it will be normal (N) or mirror image (R).
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param cellWidth Integer, Symbol size. The available range is between 1 and 10. Between 1 and 3 it can only be used with 150 DPI Tscprinter, between 1 and 6 it can only be used with 200 DPI Tscprinter, and between 1 and 8 it can only be used with 300 DPI Tscprinter. 10 can only be used with 600DPI Tscprinter.
     * @param rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param maskCode A character sequence declaring the content of the symbol.
     * @return Tscprinter
     */
    public TSPLPrinter qrcode(int x, int y, int cellWidth, int rotation, String maskCode) {

        return qrcode(x, y, "", cellWidth, rotation, maskCode);
    }

    /**
     * Select critical dimensional values for QR codes such as pixel size, resolution, and determine whether it will be normal (N) or mirror image (R).
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param eccLevel Optional(default=L). Used for selecting the QR code ECC level. "L","M","Q" or "H".
     * @param cellWidth Integer, Symbol size. The available range is between 1 and 10. Between 1 and 3 it can only be used with 150 DPI Tscprinter, between 1 and 6 it can only be used with 200 DPI Tscprinter, and between 1 and 8 it can only be used with 300 DPI Tscprinter. 10 can only be used with 600DPI Tscprinter.
     * @param rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param maskCode A character sequence declaring the content of the symbol.
     * @return Tscprinter
     */
    public TSPLPrinter qrcode(int x, int y, String eccLevel, int cellWidth, int rotation, String maskCode) {
        return qrcode(x, y, eccLevel, cellWidth, "", rotation, maskCode);
    }

    /**
     * Select critical dimensional values for QR codes such as pixel size, resolution, and determine whether it will be normal (N) or mirror image (R).
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param eccLevel Optional(default=L). Used for selecting the QR code ECC level. "L","M","Q" or "H".
     * @param cellWidth Integer, Symbol size. The available range is between 1 and 10. Between 1 and 3 it can only be used with 150 DPI Tscprinter, between 1 and 6 it can only be used with 200 DPI Tscprinter, and between 1 and 8 it can only be used with 300 DPI Tscprinter. 10 can only be used with 600DPI Tscprinter.
     * @param mode Defines the QR code input mode. "A" for auto mode, "M" for manual mode
     * @param rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param maskCode A character sequence declaring the content of the symbol.
     * @return Tscprinter
     */
    public TSPLPrinter qrcode(int x, int y, String eccLevel, int cellWidth, String mode, int rotation, String maskCode) {

        this.startCommand("QRCODE");
        this.appendInt(x);
        this.appendInt(y);
        this.appendString(eccLevel);
        this.appendInt(cellWidth);
        this.appendString(mode);
        this.appendInt(rotation);
        this.endCommand("\"" + maskCode + "\"");

        return this;
    }

    /**
     * Select critical dimensional values for QR codes such as pixel size, resolution, and determine whether it will be normal (N) or mirror image (R).
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param eccLevel Optional(default=L). Used for selecting the QR code ECC level. "L","M","Q" or "H".
     * @param cellWidth Integer, Symbol size. The available range is between 1 and 10. Between 1 and 3 it can only be used with 150 DPI Tscprinter, between 1 and 6 it can only be used with 200 DPI Tscprinter, and between 1 and 8 it can only be used with 300 DPI Tscprinter. 10 can only be used with 600DPI Tscprinter.
     * @param mode Defines the QR code input mode. "A" for auto mode, "M" for manual mode
     * @param rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param model Model number, 2 or 1.
     * @param maskVal Used for selecting the QR code masking pattern. The available range is between 0 and 7.
     * @param maskCode A character sequence declaring the content of the symbol.
     * @return Tscprinter
     */
    public TSPLPrinter qrcode(int x, int y, String eccLevel, int cellWidth, String mode, int rotation, String model, String maskVal, String maskCode) {

        this.startCommand("QRCODE");
        this.appendInt(x);
        this.appendInt(y);
        this.appendString(eccLevel);
        this.appendInt(cellWidth);
        this.appendString(mode);
        this.appendInt(rotation);
        this.appendString(model);
        this.appendString(maskVal);
        this.endCommand("\"" + maskCode + "\"");

        return this;
    }

    /**
     * This formattable command allows you to set or change the current printing reference position."
     * @param x Integer, top right X coordinate
     * @param y Integer, top Right Y coordinate
     * @return Tscprinter
     */
    public TSPLPrinter reference(int x, int y) {

        this.startCommand("REFERENCE");
        this.appendInt(x);
        this.endCommand(y);

        return this;
    }

    /**
     * This formattable command reverses the image of a specific area.
     * @param x Integer, Top left X coordinate
     * @param y Integer, Top left Y coordinate
     * @param width Integer, Rectangle width, measured in dot
     * @param height Integer, Rectangle height, measured in dot
     * @return Tscprinter
     */
    public TSPLPrinter reverse(int x, int y, int width, int height) {

        this.startCommand("REVERSE");
        this.appendInt(x);
        this.appendInt(y);
        this.appendInt(width);
        this.endCommand(height);

        return this;
    }

    @Override
    public TSPLPrinter sendData(List<byte[]> dataList) {
        super.sendData(dataList);
        return this;
    }

    @Override
    public TSPLPrinter sendData(byte[] data) {
        super.sendData(data);
        return this;
    }


    /**
     * Enable or disable the peel function. When the function is enabled, every label is required to be taken off manually.
     * @param ON true means TSPL指令(SET  PEEL  ON); false means TSPL指令(SET PEEL OFF).
     * @return Tscprinter
     */
    public TSPLPrinter setPeel(boolean ON) {
        this.endCommand(ON ? "SET PEEL ON" : "SET PEEL OFF");
        return this;
    }

    /**
     * Enable or disable the tear function.
     * @param on true means TSPL指令(SET TEAR ON); false means TSPL指令(SET TEAR OFF).
     * @return Tscprinter
     */
    public TSPLPrinter setTear(boolean on) {

        this.endCommand(on ? "SET TEAR ON" : "SET TEAR OFF");

        return this;
    }

    /**
     * Set Length and Width of the Label
     * @param width Horizontal length measured using inches
     * @param height Vertical length measured using inches
     * @return Tscprinter
     */
    public TSPLPrinter sizeInch(double width, double height) {

        this.startCommand("SIZE");
        this.appendString(String.valueOf(width));
        this.endCommand(String.valueOf(height));

        return this;
    }

    /**
     * Set length and width of the label in millimeter
     * @param width Horizontal length measured using millimeter
     * @param height Vertical length measured using millimeter
     * @return Tscprinter
     */
    public TSPLPrinter sizeMm(double width, double height) {
        this.startCommand("SIZE");
        this.appendString(width + "");
        this.endCommand(height + "");

        return this;
    }

    /**
     * This command sounds the buzzer with level and interval time parameters to alert user to check machine condition.
     * @param level Sound level 1-9
     * @param interval Sound interval 1-4095(ms)
     * @return Tscprinter
     */
    public TSPLPrinter sound(int level, int interval) {

        this.startCommand("SOUND");
        this.appendInt(level);
        this.endCommand(interval);

        return this;
    }

    /**
     * This command defines the printing speed. Please go to the specification table to check the speed supported by your printer.
     * @param ipsValue Printing speed measured using inches/second
     * @return Tscprinter
     */
    public TSPLPrinter speed(double ipsValue) {

        this.startCommand("SPEED");
        this.endCommand(String.valueOf(ipsValue));

        return this;
    }

    /**
     * This formattable command allows outline font text to be added to the image buffer."
     * @param x Integer, Top Left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param font
     * @param rotation rotation 0, 90, 180, or 270 degrees counterclockwise
     * @param horizontalMultiplication text multiption horizontal
     * @param verticalMultipication  text multiption vertical
     * @param sText -Text string,the character string must be enclosed with double quote.
     * @return Tscprinter
     */
    public TSPLPrinter text(int x, int y, String font,
                            int rotation, int horizontalMultiplication, int verticalMultipication, String sText) {

        this.startCommand("TEXT");
        this.appendInt(x);
        this.appendInt(y);
        this.appendString("\"" + font + "\"");
        this.appendInt(rotation);
        this.appendInt(horizontalMultiplication);
        this.appendInt(verticalMultipication);
        this.endCommand("\"" + sText + "\"");

        return this;
    }

    /**
     * This formattable command allows outline font text to be added to the image buffer."
     * @param x Integer, Top Left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param font
     * @param horizontalMultiplication text multiption horizontal
     * @param verticalMultipication  text multiption vertical
     * @param sText -Text string,the character string must be enclosed with double quote.
     * @return Tscprinter
     */
    public TSPLPrinter text(int x, int y, String font,
                            int horizontalMultiplication, int verticalMultipication, String sText) {
        int rotation = 0;
        return this.text(x, y, font, rotation, horizontalMultiplication, verticalMultipication, sText);
    }

    /**
     * This formattable command allows outline font text to be added to the image buffer."
     * @param x Integer, Top Left X coordinate
     * @param y Integer, Top Left Y coordinate
     * @param font
     * @param sText -Text string,the character string must be enclosed with double quote.
     * @return Tscprinter
     */
    public TSPLPrinter text(int x, int y, String font, String sText) {
        int horizontalMultiplication = 1;
        int verticalMultipication = 1;
        return this.text(x, y, font, horizontalMultiplication, verticalMultipication, sText);
    }
}
