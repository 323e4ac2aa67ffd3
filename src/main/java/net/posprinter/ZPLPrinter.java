package net.posprinter;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import net.posprinter.util.BitmapEncoder;
import net.posprinter.util.BitmapScaler;
import net.posprinter.util.ByteEncoder;
import net.posprinter.model.AlgorithmType;
import net.posprinter.posprinterface.IStatusCallback;

/**
 * Builds ZPL label commands and sends them to the connected printer.
 */
public class ZPLPrinter extends PrinterBase {

    public ZPLPrinter(IDeviceConnection outputStream) {
        super(outputStream);
        this.charsetName = "UTF-8";
    }

    private void sendLine(StringBuilder text) {
        text.append("\r\n");
        sendData(toBytes(text.toString()));
    }

    /**
     * Barcode Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param code Barcode encoding
     * @param barcode Barcode data
     * @return ZplPrinter
     */
    public ZPLPrinter addBarcode(int startX, int startY, String code, String barcode) {
        return addBarcode(startX, startY, code, barcode, 50);
    }

    /**
     * Barcode Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param code Barcode encoding
     * @param RotationAngle rotation angle
     * @param human 0, none; 1, above; 2, below
     * @param barcode Barcode data
     * @param width Barcode width
     * @param height Barcode height
     * @return ZplPrinter
     */
    public ZPLPrinter addBarcode(int startX, int startY,
                                 String code, String RotationAngle, byte human, String barcode, int width, int height) {
        StringBuilder text = new StringBuilder("");
        text.append(startX).append(',').append(startY).append("");
        text.append(width).append(",").append(3.0).append(",").append(height);
        String humanAlign = "";
        String humanReadable = human == 0 ? "" : "";
        if (human == 1) {
            humanAlign = "";
        }
        text.append(code).append(RotationAngle).append(",");
        if (code.equals("")
                || code.equals("") || code.equals("") ||
                code.equals("") || code.equals("")) {
            text.append("");
        }
        text.append(height).append(",").append(humanReadable).append(",").append(humanAlign);
        if (code.equals("")) {
            if (barcode.length() <= 2) {
                return this;
            }
            char c1 = barcode.charAt(0);
            char c2 = barcode.charAt(barcode.length() - 1);
            text.append(",").append(c1).append(",").append(c2);
            barcode = barcode.substring(1, barcode.length() - 1);
        }
        text.append("").append(barcode).append("");
        sendLine(text);
        return this;
    }

    /**
     * Barcode Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param code Barcode encoding
     * @param barcode Barcode data
     * @param height Barcode height
     * @return ZplPrinter
     */
    public ZPLPrinter addBarcode(int startX, int startY, String code, String barcode, int height) {
        return addBarcode(startX, startY, code, "", (byte) 2, barcode, 2, height);
    }

    /**
     * Recalls a stored bitmap at normal size
     * @param startX x coordinate
     * @param startY y coordinate
     * @param fileName File name
     * @return ZplPrinter
     */
    public ZPLPrinter addBitmap(int startX, int startY, String fileName) {
        return addBitmap(startX, startY, fileName, 1, 1);
    }

    /**
     * Recalls a stored bitmap
     * @param startX x coordinate
     * @param startY y coordinate
     * @param fileName File name
     * @param magnificationX horizontal magnification, kept within 1 - 10
     * @param magnificationY vertical magnification, kept within 1 - 10
     * @return ZplPrinter
     */
    public ZPLPrinter addBitmap(int startX, int startY, String fileName, int magnificationX, int magnificationY) {
        if (magnificationX < 1) magnificationX = 1;
        if (magnificationX > 10) magnificationX = 10;
        if (magnificationY < 1) magnificationY = 1;
        if (magnificationY > 10) magnificationY = 10;
        sendLine(new StringBuilder("").append(startX).append(",").append(startY).append("").append(fileName)
                .append(",").append(magnificationX).append(",").append(magnificationY).append(""));
        return this;
    }

    /**
     * Graphic Box Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param endX End x coordinate
     * @param endY End y coordinate
     * @param thickness Line thickness
     * @return ZplPrinter
     */
    public ZPLPrinter addBox(int startX, int startY, int endX, int endY, int thickness) {
        return addBox(startX, startY, endX, endY, thickness, 0);
    }

    /**
     * Graphic Box Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param endX End x coordinate
     * @param endY End y coordinate
     * @param thickness Line thickness
     * @param color color
     * @return ZplPrinter
     */
    public ZPLPrinter addBox(int startX, int startY, int endX, int endY, int thickness, int color) {
        StringBuilder text = new StringBuilder("");
        text.append(startX).append(',').append(startY).append("")
                .append(endX).append(",").append(endY).append(",")
                .append(thickness).append(",,");
        text.append(color).append("");
        sendLine(text);
        return this;
    }

    /**
     * Clean up the Buffer image
     * @return ZplPrinter
     */
    public ZPLPrinter addEnd() {
        sendLine(new StringBuilder(""));
        return this;
    }

    /**
     * Graphic Circle Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param diameter Circle diameter
     * @param thickness Border thickness
     * @return ZplPrinter
     */
    public ZPLPrinter addGraphicCircle(int startX, int startY, int diameter, int thickness) {
        sendLine(new StringBuilder("").append(startX).append(",").append(startY).append("\r\n")
                .append("").append(diameter).append(",").append(thickness).append("")
                .append("\r\n").append(""));
        return this;
    }

    /**
     * Graphic Diagonal Line Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param direction Diagonal Line Orientation:R(right)  L(left)
     * @param width Line width
     * @param height Line height
     * @param thickness Thickness
     * @return ZplPrinter
     */
    public ZPLPrinter addGraphicDiagonalLine(int startX, int startY, char direction,
                                             int width, int height, int thickness) {
        sendLine(new StringBuilder("").append(startX).append(",").append(startY).append("\r\n")
                .append("").append(width).append(",").append(height).append(",")
                .append(thickness).append("").append(direction).append("\r\n").append(""));
        return this;
    }

    /**
     * Graphic Ellipse Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param width Ellipse width
     * @param height Ellipse height
     * @param thickness Ellipse thickness
     * @return ZplPrinter
     */
    public ZPLPrinter addGraphicEllipse(int startX, int startY,
                                        int width, int height, int thickness) {
        sendLine(new StringBuilder("").append(startX).append(",").append(startY).append("\r\n")
                .append("").append(width).append(",").append(height).append(",").append(thickness)
                .append("").append("\r\n").append(""));
        return this;
    }

    /**
     * Set the number of prints required
     * @param quantity quantity
     * @return ZplPrinter
     */
    public ZPLPrinter addPrintCount(int quantity) {
        sendLine(new StringBuilder("" + quantity));
        return this;
    }

    /**
     * QR Code Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param size Symbol width
     * @param barcode The Barcode data
     * @return ZplPrinter
     */
    public ZPLPrinter addQRCode(int startX, int startY, int size, String barcode) {
        sendLine(new StringBuilder("").append(startX).append(",").append(startY)
                .append("").append(2).append(",").append(size).append("")
                .append(barcode).append(""));
        return this;
    }

    /**
     * QR Code Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param barcode The Barcode data
     * @return ZplPrinter
     */
    public ZPLPrinter addQRCode(int startX, int startY, String barcode) {
        return addQRCode(startX, startY, 3, barcode);
    }

    /**
     * Invert color window
     * @param startX x coordinate
     * @param startY y coordinate
     * @param width Line width
     * @param height Line height
     * @return ZplPrinter
     */
    public ZPLPrinter addReverse(int startX, int startY, int width, int height) {
        return addReverse(startX, startY, width, height, 0);
    }

    /**
     * Invert color window
     * @param startX x coordinate
     * @param startY y coordinate
     * @param width Line width
     * @param height Line height
     * @param color color
     * @return ZplPrinter
     */
    public ZPLPrinter addReverse(int startX, int startY, int width, int height, int color) {
        int thickness = Math.min(width, height);
        StringBuilder text = new StringBuilder("");
        text.append(startX).append(',').append(startY).append("").append(width).append(",").append(height).append(",").append(thickness).append(",,");
        text.append(color).append("");
        sendLine(text);
        return this;
    }

    /**
     * Add start Command, clean up the Buffer image
     * @return ZplPrinter
     */
    public ZPLPrinter addStart() {
        sendLine(new StringBuilder(""));
        return this;
    }

    /**
     * Text Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param font Font type: A ~ Z excepted with ".FNT"
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addText(int startX, int startY, char font, String text) {
        return addText(startX, startY, font, -1, -1, text);
    }

    /**
     * Text Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param font Font type: A ~ Z excepted with ".FNT"
     * @param rotation Angle Of Rotation: 0-none; 1-90 degree; 2-180 degree; 3-270 degree
     * @param wFont The width of font
     * @param hFont The height of font
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addText(int startX, int startY, char font, String rotation,
                              int wFont, int hFont, String text) {
        StringBuilder tmp = new StringBuilder("");
        tmp.append(startX).append(",").append(startY).append("");
        tmp.append(font).append(rotation).append(",");
        if (hFont > 0 && wFont > 0) {
            tmp.append(hFont).append(",").append(wFont);
        }
        tmp.append("").append(text).append("");
        sendLine(tmp);
        return this;
    }

    /**
     * Text Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param font Font type: A ~ Z excepted with ".FNT"
     * @param wFont The width of font
     * @param hFont The height of font
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addText(int startX, int startY, char font, int wFont, int hFont, String text) {
        return addText(startX, startY, font, "", wFont, hFont, text);
    }

    /**
     * Text Generating Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addText(int startX, int startY, String text) {
        return addText(startX, startY, 'E', text);
    }

    /**
     * Text Block Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param font Font type: A ~ Z excepted with ".FNT"
     * @param width Block width
     * @param lines Maximum Lines Number
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addTextBlock(int startX, int startY, char font, int width, int lines, String text) {
        return addTextBlock(startX, startY, font, -1, -1, width, lines, text);
    }

    /**
     * Text Block Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param font Font type: A ~ Z excepted with ".FNT"
     * @param rotation Angle Of Rotation: 0-none; 1-90 degree; 2-180 degree; 3-270 degree
     * @param wFont The width of font
     * @param hFont The height of font
     * @param width Block width
     * @param lines Maximum Lines Number
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addTextBlock(int startX, int startY, char font, String rotation, int wFont,
                                   int hFont,
                                   int width,
                                   int lines,
                                   String text) {
        StringBuilder tmp = new StringBuilder("");
        tmp.append(startX).append(",").append(startY).append("");
        tmp.append(font).append(rotation).append(",");
        if (wFont > 0 && hFont > 0) {
            tmp.append(hFont).append(",").append(wFont);
        }
        tmp.append("").append(rotation).append(",").append(width).append(",").append(lines).append("\r\n").append("").append(text).append("");
        sendLine(tmp);
        return this;
    }

    /**
     * Text Block Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param font Font type: A ~ Z excepted with ".FNT"
     * @param wFont The width of font
     * @param hFont The height of font
     * @param width Block width
     * @param lines Maximum Lines Number
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addTextBlock(int startX, int startY, char font, int wFont, int hFont, int width, int lines, String text) {
        return addTextBlock(startX, startY, font, "", wFont, hFont, width, lines, text);
    }

    /**
     * Text Block Command
     * @param startX x coordinate
     * @param startY y coordinate
     * @param width Block width
     * @param lines Maximum Lines Number
     * @param text Text data
     * @return ZplPrinter
     */
    public ZPLPrinter addTextBlock(int startX, int startY, int width, int lines, String text) {
        return addTextBlock(startX, startY, 'E', width, lines, text);
    }

    /**
     * Download and save bitmap data to memory. This command cannot execute PrintFileName.PNG
     * @param WidthDots The width of bitmap.
     * @param fileName  File name
     * @param image     Bitmap you want to print
     * @return ZplPrinter
     */
    public ZPLPrinter downloadBitmap(
            int WidthDots, String fileName, Bitmap image) {
        return downloadBitmap(WidthDots, fileName, image, AlgorithmType.Threshold);
    }

    /**
     * Download and save bitmap data to memory. This command cannot execute PrintFileName.PNG
     * @param WidthDots The width of bitmap.
     * @param fileName  File name
     * @param image     Bitmap you want to print
     * @param algorithmType algorithm of bitmap conversion
     * @return ZplPrinter
     */
    public ZPLPrinter downloadBitmap(
            int WidthDots, String fileName, Bitmap image, AlgorithmType algorithmType

    ) {
        int maxWidth = WidthDots;
        int bmpWidth = image.getWidth();
        Bitmap bmp;
        if (bmpWidth < WidthDots) {
            maxWidth = bmpWidth;
            bmp = image;
        } else {
            bmp = BitmapScaler.scale(image, WidthDots);

        }
        if (bmp != image) {
            if (!image.isRecycled()) image.recycle();
        }
        //image the width is not the multiple of eight
        maxWidth += 7;
        int nWidthStep = maxWidth / 8;
        int height = bmp.getHeight();
        sendLine(
                new StringBuilder("").append(fileName).append(",").append(height * nWidthStep).append(",").append(nWidthStep).append(",").append(ByteEncoder.encode(BitmapEncoder.encode(bmp, algorithmType, false)))
        );
        if (!bmp.isRecycled()) bmp.recycle();
        return this;
    }

    /**
     * Stored in the printer and directly printd to an uncompressed Bitmap
     * @param startX x coordinate
     * @param startY y coordinate
     * @param image Bitmap to be print
     * @param WidthDots Image width, if the value is less than the image width,
     *                  it will take the image width as the maximum value
     * @return ZplPrinter
     */
    public ZPLPrinter printBitmap(int startX, int startY, Bitmap image, int WidthDots) {
        return printBitmap(startX, startY, image, WidthDots, AlgorithmType.Threshold);
    }

    /**
     * Stored in the printer and directly printd to an uncompressed Bitmap
     * @param startX x coordinate
     * @param startY y coordinate
     * @param image Bitmap to be print
     * @param WidthDots Image width, if the value is less than the image width,
     *                  it will take the image width as the maximum value
     * @param algorithmType algorithm of bitmap conversion
     * @return ZplPrinter
     */
    public ZPLPrinter printBitmap(int startX, int startY, Bitmap image, int WidthDots, AlgorithmType algorithmType) {
        int maxWidth = WidthDots;
        int bmpWidth = image.getWidth();
        Bitmap bmp;
        if (bmpWidth < WidthDots) {
            maxWidth = bmpWidth;
            bmp = image;
        } else {
            bmp = BitmapScaler.scale(image, WidthDots);
        }
        if (bmp != image) {
            if (!image.isRecycled()) image.recycle();
        }

        byte[] imgByte = BitmapEncoder.encode(bmp, algorithmType, false);
        StringBuilder text = new StringBuilder("").
                append(startX).
                append(",").
                append(startY);

        int bmpSize = imgByte.length;
        //image the width is not the multiple of eight
        maxWidth += 7;
        int nWidthStep = maxWidth / 8;
        int height = bmp.getHeight();
        int byteCount = height * nWidthStep;
        sendLine(text);
        sendData(toBytes("" + bmpSize + "," + byteCount + "," + nWidthStep + ","));
        sendData(imgByte);
        return this;
    }

    /**
     * Stored in the printer and directly printd to an compressed Bitmap
     * @param startX x coordinate
     * @param startY y coordinate
     * @param image Bitmap to be print
     * @param WidthDots Image width, if the value is less than the image width,
     *                  it will take the image width as the maximum value
     * @return ZplPrinter
     */
    public ZPLPrinter printBmpCompress(int startX, int startY, Bitmap image, int WidthDots) {
        return printBmpCompress(startX, startY, image, WidthDots, AlgorithmType.Threshold);
    }

    /**
     * Stored in the printer and directly printd to an compressed Bitmap
     * @param startX x coordinate
     * @param startY y coordinate
     * @param image Bitmap to be print
     * @param WidthDots Image width, if the value is less than the image width,
     *                  it will take the image width as the maximum value
     * @param algorithmType algorithm of bitmap conversion
     * @return ZplPrinter
     */
    public ZPLPrinter printBmpCompress(int startX, int startY,
                                       Bitmap image, int WidthDots, AlgorithmType algorithmType) {
        int maxWidth = WidthDots;
        int bmpWidth = image.getWidth();
        Bitmap bmp;
        if (bmpWidth < WidthDots) {
            maxWidth = bmpWidth;
            bmp = image;
        } else {
            bmp = BitmapScaler.scale(image, WidthDots);
        }
        if (bmp != image) {
            if (!image.isRecycled()) image.recycle();
        }
        StringBuilder text = new StringBuilder("").append(startX).append(",").append(startY);

        byte[] imgByte = BitmapEncoder.encode(bmp, algorithmType, false);
        byte[] comStr = BitmapScaler.compress(imgByte);
        byte[] comByte = Base64.encode(comStr, Base64.DEFAULT);

        int bmpSize = imgByte.length;
        int fieldCount = imgByte.length;
        //image the width is not the multiple of eight
        maxWidth += 7;
        int nWidthStep = maxWidth / 8;

        sendLine(text);
        sendData(toBytes("" + bmpSize + "," + fieldCount + "," + nWidthStep + ""));
        sendData(comByte);

        sendData(ByteEncoder.pack(comByte));
        return this;
    }

    /**
     * Print PDF file to your device
     * This command renders every page of the PDF file to a Bitmap and prints it
     * @param startX x coordinate
     * @param startY y coordinate
     * @param pdfPath Path of your pdf
     * @param width Image width, if the value is less than the image width,
     *                  it will take the image width as the maximum value
     * @throws IOException
     * @return ZplPrinter
     */
    public ZPLPrinter printPdf(int startX, int startY, String pdfPath, int width) throws IOException {
        return printPdf(startX, startY, pdfPath, width, AlgorithmType.Threshold);
    }

    /**
     * Print PDF file to your device
     * This command renders every page of the PDF file to a compressed Bitmap and prints it
     * @param startX x coordinate
     * @param startY y coordinate
     * @param pdfPath Path of your pdf
     * @param width Image width, if the value is less than the image width,
     *                  it will take the image width as the maximum value
     * @param algorithmType algorithm of bitmap conversion
     * @throws IOException
     * @return ZplPrinter
     */
    public ZPLPrinter printPdf(int startX, int startY, String pdfPath,
                               int width, AlgorithmType algorithmType) throws IOException {
        File file = new File(pdfPath);
        if (!file.exists()) {
            throw new FileNotFoundException(pdfPath);
        }
        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer mPdfRenderer = new PdfRenderer(fileDescriptor);

        for (int i = 0; i < mPdfRenderer.getPageCount(); i++) {
            PdfRenderer.Page mCurrentPage = mPdfRenderer.openPage(i);
            int height = width * mCurrentPage.getHeight() / mCurrentPage.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
            addStart();
            printBmpCompress(startX, startY, bitmap, width, algorithmType);
            addEnd();
            bitmap.recycle();
            mCurrentPage.close();
        }
        mPdfRenderer.close();
        return this;
    }

    /**
     * Requests the printer status and reports it to the callback, or -1 when nothing was read.
     */
    public void printerStatus(int timeout, final IStatusCallback status) {
        sendData(new byte[]{});
        DataReader.readData(timeout, data -> {
            if (data == null || data.length == 0) {
                status.receive(-1);
                return;
            }
            if (data.length == 1) {
                status.receive(data[0]);
            } else {
                status.receive(data[1]);
            }
        });
    }

    public void printerStatus(final IStatusCallback status) {
        printerStatus(5000, status);
    }

    @Override
    public ZPLPrinter sendData(List<byte[]> dataList) {
        super.sendData(dataList);
        return this;
    }

    @Override
    public ZPLPrinter sendData(byte[] data) {
        super.sendData(data);
        return this;
    }

    /**
     * Sets a custom font
     * @param fontName The font name
     * @param fontType Font identifier
     * @param fontExtension Font format
     * @return ZplPrinter
     */
    public ZPLPrinter setCustomFont(String fontName, char fontType, int fontExtension) {
        sendLine(new StringBuilder("").
                append(fontType).
                append(",").
                append(fontName).
                append("").
                append(fontExtension));
        return this;
    }

    /**
     * Set up the measured length of the label paper
     * @param n Measured length
     * @return ZplPrinter
     */
    public ZPLPrinter setLabelLength(int n) {
        sendLine(new StringBuilder("").append(n).append("\r\n"));
        return this;
    }

    /**
     * Set the printing density and gradation
     * @param n Print density number ( 0 - 30)
     * @return ZplPrinter
     */
    public ZPLPrinter setPrintDensity(int n) {
        if (n < 0) n = 0;
        if (n > 30) n = 30;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        writeBytes(buffer, new byte[]{});
        writeBytes(buffer, String.valueOf(n).getBytes());
        writeBytes(buffer, new byte[]{});
        sendData(buffer.toByteArray());
        return this;
    }

    /**
     * The printing position of label tag
     * @param direction Label tag printing position
     * @return ZplPrinter
     */
    public ZPLPrinter setPrintOrientation(String direction) {
        int orientation = direction.equals("") ? 73 : 78;
        sendLine(new StringBuilder("").append((char) orientation));
        return this;
    }

    /**
     * The printing speed of label printer
     */
    public ZPLPrinter setPrintSpeed(int n) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        writeBytes(buffer, new byte[]{});
        writeBytes(buffer, String.valueOf(n).getBytes());
        writeBytes(buffer, new byte[]{});
        sendData(buffer.toByteArray());
        return this;
    }

    /**
     * Set up the measured width of the label paper/receipt paper
     * @param n Measured width
     * @return ZplPrinter
     */
    public ZPLPrinter setPrinterWidth(int n) {
        sendLine(new StringBuilder("").append(n));
        return this;
    }

}
