// Stand-in for the Xprinter POS SDK (net.posprinter, vendor printer-lib AAR, not served): the base of the SDK's printer classes.
package net.posprinter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/** Sends command bytes over the connection; text is encoded as GBK, as the printers expect. */
public class PrinterBase {
    protected IDeviceConnection connection;

    public PrinterBase(IDeviceConnection connection) {
        this.connection = connection;
        DataReader.connection = connection;
    }

    public PrinterBase sendData(byte[] data) {
        if (connection != null) connection.sendData(data);
        return this;
    }

    public PrinterBase sendData(java.util.List<byte[]> dataList) {
        for (byte[] data : dataList) sendData(data);
        return this;
    }

    protected void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    protected byte[] toBytes(String str) {
        return str.getBytes(Charset.forName("gbk"));
    }
}
