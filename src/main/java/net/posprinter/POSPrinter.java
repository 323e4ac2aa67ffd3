/*
 * Builds printer command bytes for text, barcodes, QR and PDF417 symbols, images, paper movement,
 * cutting, the cash drawer and device settings, and pushes them through the inherited sendData.
 * Almost every method returns this so calls can be chained. Text and symbol methods set alignment
 * or style, emit their content, then reset alignment to 0. Status queries send a transmit-status
 * request and then read the reply from the connection, decoding it inside a callback. A static
 * PosUdpNet is shared by all instances for network discovery and configuration.
 */
package net.posprinter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.posprinter.utils.BitmapEncoder;
import net.posprinter.utils.BitmapScaler;
import net.posprinter.utils.EscCommand;
import net.posprinter.esc.PosUdpNet;
import net.posprinter.model.PTable;
import net.posprinter.posprinterface.IDataCallback;
import net.posprinter.posprinterface.IStatusCallback;
import net.posprinter.posprinterface.UdpCallback;

public class POSPrinter extends PrinterBase
{
	/**
	 * One instance shared by every POSPrinter. searchNetDevice and udpNetConfig use it without
	 * needing a connection object.
	 */
	public static PosUdpNet posUdpNet=new PosUdpNet();



	public static void searchNetDevice(UdpCallback callback)
	{
		// Discovery requires POSConnect.appCtx to be set first and throws NullPointerException
		// otherwise. udpNetConfig makes no such check.
		if ( POSConnect.appCtx == null )
		{
			throw new NullPointerException("Please call init method first");
		}

		posUdpNet.searchNetDevice(callback);
	}
	public static void udpNetConfig(byte[] ip, byte[] mask, byte[] gateway, byte[] mac, boolean isDHCP)
	{
		posUdpNet.udpNetConfig(ip,mask,gateway,mac,isDHCP);
	}

	public POSPrinter(IDeviceConnection conn)
	{
		super(conn);
	}

	@Deprecated
	public POSPrinter selectBitmapModel(int mode, byte[] imageData)
	{
		// The byte length becomes a column count split into low and high bytes. For example, 1200
		// bytes in mode 33 give 400 columns, so nL is 144 and nH is 1.
		int nL = imageData.length;

		//	24-dot modes carry three bytes per column
		if ( mode == 32 || mode == 33 ) { nL /= 3; }

		int	nH = nL / 256;
		nL %= 256;

		sendData(EscCommand.selectBitImage(mode, nL, nH, imageData));
		return this;
	}

	/**
	 * The bitmap is scaled to width and cut into bands 8 rows high, or 24 rows for modes 32 and
	 * 33. Each band is preceded by the same header array and then its column data, and everything
	 * goes out in one sendData call.
	 */
	public POSPrinter selectBitmapModel(int mode, int width, Bitmap bitmap)
	{
		int n = 8;
		if ( mode == 32 || mode == 33 ) { n = 24; }

		bitmap = BitmapScaler.scaleToWidth(bitmap, width);
		List<Bitmap> blocks = BitmapScaler.splitByHeight(n, bitmap);

		// Width is sent as a low byte then a high byte, so 384 gives 128 and 1.
		byte[] command = { 0x1b, 0x2a, (byte) (mode & 255), (byte)(width % 256), (byte)(width / 256) };

		List<byte[]> list = new ArrayList<byte[]>();

		list.add(new byte[] { });

		for ( Bitmap it : blocks )
		{
			list.add(command);
			if ( mode == 32 || mode == 33 )
			{
				list.add(BitmapEncoder.toColumnData24(it, width));
			}
			else
			{
				list.add(BitmapEncoder.toColumnData8(it, width));
			}
			list.add(new byte[] { });
		}

		list.add(new byte[] { });

		sendData(list);

		return this;
	}

	public POSPrinter selectCharacterFont(int nFontParam)
	{
		sendData(EscCommand.selectCharacterFont(nFontParam));
		return this;
	}

	public POSPrinter feedLine(int nLine) 
	{
		// Sends one line-feed byte per line. A count of 0 sends an empty array, and a negative
		// count makes Java throw NegativeArraySizeException.
		byte[] command = new byte[nLine];
		Arrays.fill(command, (byte) 0x0a);

		sendData(command);
		return this;
	}

	public POSPrinter feedLine()
	{
		return feedLine(1);
	}

	public POSPrinter feedDot(int nDot)
	{
		sendData(EscCommand.feedDots(nDot));
		return this;
	}

	public POSPrinter initializePrinter()
	{
		sendData(EscCommand.initPrinter());
		return this;
	}

	public POSPrinter openOrCloseAutoReturnPrintState(int state)
	{
		sendData(EscCommand.setAutoStatusBack(state));
		return this;
	}

	public POSPrinter setTurnUpsideDownMode(boolean bIsOpen)
	{
		sendData(EscCommand.setUpsideDownMode(bIsOpen ? 1 : 0));
		return this;
	}

	public POSPrinter setCharRightSpace(byte nDistance)
	{
		sendData(EscCommand.setCharRightSpace(nDistance));
		return this;
	}

	public POSPrinter setLineSpacing(int nDistance)
	{
		// -1 means restore the default spacing, and any other value is passed through unchanged.
		if ( nDistance == -1 )
		{
			sendData(EscCommand.setDefaultLineSpacing());
		}
		else
		{
			sendData(EscCommand.setLineSpacing(nDistance));
		}
		return this;
	}

	public POSPrinter printBarCode(String content, int type)
	{
		// The overloads fill in defaults step by step: height 162, module width 3, alignment 1 and
		// HRI setting 2.
		return printBarCode(content, type, 162);
	}

	public POSPrinter printBarCode(String content, int type, int height)
	{
		return printBarCode(content, type, 3, height, 1);
	}

	public POSPrinter printBarCode(String content, int type, int width, int height, int alignment)
	{
		return printBarCode(content, type, width, height, alignment, 2);
	}

	public POSPrinter printBarCode(String content, int type, int width, int height, int alignment, int hriFont)
	{
		// Alignment, HRI position, width and height are queued before the barcode itself.
		// Alignment is reset to 0 afterwards, so following text is not centred by accident.
		List<byte[]> cmds = new ArrayList<byte[]>();
		cmds.add(EscCommand.selectAlignment(alignment));
		cmds.add(EscCommand.selectHriPosition(hriFont));
		cmds.add(EscCommand.setBarCodeWidth(width));
		cmds.add(EscCommand.setBarCodeHeight(height));
		cmds.add(EscCommand.printBarCode(type, content.length(), content, charset));
		cmds.add(EscCommand.selectAlignment(0));
		sendData(cmds);
		return this;
	}

	public POSPrinter printQRCode(String strContent)
	{
		// The defaults are alignment 1, size 8 and error level 48.
		return printQRCode(strContent, 1);
	}

	public POSPrinter printQRCode(String strContent, int alignment)
	{
		return printQRCode(strContent, 8, alignment);
	}

	public POSPrinter printQRCode(String strContent, int size, int alignment)
	{
		return printQRCode(strContent, size, 48, alignment);
	}

	public POSPrinter printQRCode(String strContent, int size, int errorLevel, int alignment)
	{
		List<byte[]> cmds = new ArrayList<byte[]>();
		cmds.add(EscCommand.selectAlignment(alignment));
		cmds.add(EscCommand.printQrCode(size, errorLevel, strContent, charset));
		cmds.add(EscCommand.selectAlignment(0));
		sendData(cmds);
		return this;
	}

	public POSPrinter printPDF417(String strContent)
	{
		return printPDF417(strContent, 3, 3, 0, 0, 0, 0, 0);
	}

	public POSPrinter printPDF417(String strContent, int widthMultiple, int heightMultiple, int columnCount, int rowCount, int errorParam, int errorLevel, int alignment)
	{
		// Width and height multiples are clamped to 2..8. A column count below 3 becomes 0, and
		// one above 30 becomes 30.
		if ( widthMultiple < 2 ) { widthMultiple = 2; }
		if ( widthMultiple > 8 ) { widthMultiple = 8; }

		if ( heightMultiple < 2 ) { heightMultiple = 2; }
		if ( heightMultiple > 8 ) { heightMultiple = 8; }

		if ( columnCount < 3 ) { columnCount = 0; }
		if ( columnCount > 30 ) { columnCount = 30; }

		// A row count of 0 is kept, 1 or 2 become 3, and anything above 90 becomes 90.
		if ( rowCount < 3 && rowCount != 0 ) { rowCount = 3; }
		if ( rowCount > 90 ) { rowCount = 90; }

		if ( errorParam < 0 ) { errorParam = 0; }
		if ( errorParam > 1 ) { errorParam = 1; }

		if ( errorLevel < 0 ) { errorLevel = 0; }

		// In mode 0 the level is clamped to 0..8 and sent as an ASCII digit, so 5 becomes 53. In
		// mode 1 it stays numeric, capped at 40.
		if ( errorParam == 0 )
		{
			if ( errorLevel > 8 ) { errorLevel = 8; }
			errorLevel = '0' + errorLevel;
		}
		else
		{
			if ( errorLevel > 40 ) { errorLevel = 40; }
		}

		byte[] setWidthCommand = {};
		byte[] setHeightCommand = {};
		byte[] setColumnsCommand = {};
		byte[] setRowsCommand = {};
		/* error correction: mode ('0' + errorParam) followed by its level */
		byte[] setErrorCommand = { 0x1d, 0x28, 0x6b, 0x04, 0x00, 0x30, 0x45, (byte)(errorParam + 48), (byte)errorLevel };
		byte[] storeDataCommand = { };

		try
		{
			byte[] strBytes = strContent.getBytes(charset);
			// The counted length is the encoded byte length plus 3. For example, 300 bytes give
			// 303, which is sent as low byte 47 and high byte 1.
			int sendDataCount = strBytes.length + 3;

			//	data length, low byte then high byte
			storeDataCommand[3] = (byte)(sendDataCount % 256);
			storeDataCommand[4] = (byte)(sendDataCount / 256);

			// Alignment is applied before the symbol commands and reset only when a non-zero
			// alignment was requested.
			setAlignment(alignment);
			sendData(setColumnsCommand);
			sendData(setRowsCommand);
			sendData(setWidthCommand);
			sendData(setHeightCommand);
			sendData(setErrorCommand);
			sendData(storeDataCommand);
			sendData(strBytes);
			sendData(new byte[] {});

			if ( alignment != 0 )
			{
				setAlignment(0);
			}

			return this;
		}
		catch ( UnsupportedEncodingException e )
		{
			// An unknown charset name surfaces as an unchecked RuntimeException wrapping the
			// encoding error.
			throw new RuntimeException(e);
		}
	}

	public POSPrinter printString(String strContent)
	{
		// Text goes out as converted by toBytes, with no alignment or style commands around it.
		sendData(toBytes(strContent));
		return this;
	}

	public POSPrinter printTable(PTable table)
	{
		try
		{
			// The table writes to the connection itself using the current charset rather than
			// going through sendData.
			table.print(connection, charset);
			return this;
		}
		catch ( UnsupportedEncodingException e )
		{
			throw new RuntimeException(e);
		}
	}

	public POSPrinter printTextAlignment(String strContent, int alignment)
	{
		printText(strContent, alignment, 0, 0);
		return this;
	}

	public POSPrinter printTextAttribute(String strContent, int textAttr)
	{
		printText(strContent, 0, textAttr, 0);
		return this;
	}

	public POSPrinter printTextSize(String strContent, int textSize)
	{
		printText(strContent, 0, 0, textSize);
		return this;
	}

	/**
	 * Flag bits: 0x01 is bold, 0x08 is reverse, 0x10 is underline, 0x100 selects double-size mode
	 * 2 and 0x80 selects mode 1. The 0x100 bit wins, so 0x181 gives bold plus mode 2 only.
	 */
	public POSPrinter printText(String strContent, int alignment, int textAttr, int textSize)
	{
		List<byte[]> cmds = new ArrayList<byte[]>();
		cmds.add(EscCommand.selectAlignment(alignment));

		if ( (textAttr & 1) > 0 ) { cmds.add(EscCommand.setEmphasized(1)); }
		if ( (textAttr & 8) > 0 ) { cmds.add(EscCommand.setReversePrint(1)); }
		if ( (textAttr & 0x10) > 0 ) { cmds.add(EscCommand.setUnderline(1)); }
		if ( (textAttr & 0x100) > 0 ) { cmds.add(EscCommand.setDoubleSize(2)); }
		else
		if ( (textAttr & 0x80) > 0 ) { cmds.add(EscCommand.setDoubleSize(1)); }

		cmds.add( EscCommand.setCharacterSize(textSize));
		cmds.add(toBytes(strContent));

		// Every attribute is switched off after the text, so a call never leaks styling into later
		// output.
		cmds.add(EscCommand.selectAlignment(0));
		cmds.add(EscCommand.setEmphasized(0));
		cmds.add(EscCommand.setReversePrint(0));
		cmds.add(EscCommand.setUnderline(0));
		cmds.add(EscCommand.setDoubleSize(0));
		cmds.add( EscCommand.setCharacterSize(0));

		sendData(cmds);

		return this;
	}

	/**
	 * Unlike printText, this writes an explicit off command for each unset flag and leaves the
	 * resulting style active for later printString calls.
	 */
	public POSPrinter setTextStyle(int textAttr, int textSize)
	{
		List<byte[]> cmds = new ArrayList<byte[]>();

		if ( (textAttr & 1) > 0 ) { cmds.add(EscCommand.setEmphasized(1)); }
		else { cmds.add(EscCommand.setEmphasized(0)); }

		if ( (textAttr & 8) > 0 ) { cmds.add(EscCommand.setReversePrint(1)); }
		else { cmds.add(EscCommand.setReversePrint(0)); }

		if ( (textAttr & 0x10) > 0 ) { cmds.add(EscCommand.setUnderline(1)); }
		else { cmds.add(EscCommand.setUnderline(0)); }

		if ( (textAttr & 0x100) > 0 ) { cmds.add(EscCommand.setDoubleSize(2)); }
		else
		if ( (textAttr & 0x80) > 0 ) { cmds.add(EscCommand.setDoubleSize(1)); }
		else { cmds.add(EscCommand.setDoubleSize(0)); }

		cmds.add( EscCommand.setCharacterSize(textSize));

		sendData(cmds);

		return this;
	}

	public POSPrinter selectCodePage(int nPageId)
	{
		sendData(EscCommand.selectCodePage(nPageId));
		return this;
	}

	public POSPrinter setPrintArea(int width, int height)
	{
		return setPrintArea(0, 0, width, height);
	}

	/**
	 * Each value is split into a low byte and a high byte. The high byte is capped at 255 while
	 * the low byte stays value % 256, so 70000 gives 112 and 255.
	 */
	public POSPrinter setPrintArea(int x, int y, int width, int height)
	{
		int xL = x % 256;
		int xH = x / 256;
		if ( xH > 255 ) { xH = 255; }

		int yL = y % 256;
		int yH = y / 256;
		if ( yH > 255 ) { yH = 255; }

		int aL = width % 256;
		int aH = width / 256;
		if ( aH > 255 ) { aH = 255; }

		int bL = height % 256;
		int bH = height / 256;
		if ( bH > 255 ) { bH = 255; }

		sendData(EscCommand.setPrintAreaInPageMode(xL, xH, yL, yH, aL, aH, bL, bH));
		return this;
	}

	public POSPrinter setPageModel(boolean isTemplateModel)
	{
		if ( isTemplateModel )
		{
			sendData(EscCommand.selectPageMode());
		}
		else
		{
			sendData(EscCommand.selectStandardMode());
		}
		return this;
	}

	public POSPrinter setPrintDirection(int nDirection)
	{
		sendData(EscCommand.setPrintDirection(nDirection));
		return this;
	}

	public POSPrinter setAbsoluteVertical(int nDistance)
	{
		// The distance is split into low and high bytes, so 300 gives 44 and 1. The high byte is
		// capped at 255.
		int a = nDistance % 256;
		int b = (nDistance / 256);
		if ( b > 255 ) { b = 255; }

		sendData(EscCommand.setAbsoluteVertical(a, b));
		return this;
	}

	public POSPrinter setRelativeVertical(int nDistance)
	{
		int a = nDistance % 256;
		int b = (nDistance / 256);
		if ( b > 255 ) { b = 255; }

		sendData(EscCommand.setRelativeVertical(a, b));
		return this;
	}

	public POSPrinter setAbsoluteHorizontal(int nDistance)
	{
		int a = nDistance % 256;
		int b = (nDistance / 256);
		if ( b >255 ) { b = 255; }

		sendData(EscCommand.setAbsoluteHorizontal(a, b));
		return this;
	}

	public POSPrinter setRelativeHorizontal(int nDistance)
	{
		int a = nDistance % 256;
		int b = (nDistance / 256);
		if ( b > 255 ) { b = 255; }

		sendData(EscCommand.setRelativeHorizontal(a, b));
		return this;
	}

	public POSPrinter setAlignment(int alignStyle)
	{
		sendData(EscCommand.selectAlignment(alignStyle));
		return this;
	}

	public POSPrinter printPageModelData()
	{
		sendData(EscCommand.printPageModeData());
		return this;
	}

	public POSPrinter cutPaper(int nCutAllMode)
	{
		sendData(EscCommand.cutPaper(nCutAllMode));
		return this;
	}

	public POSPrinter cutPaper()
	{
		// Mode 1 is the default cut.
		cutPaper(1);
		return this;
	}

	public POSPrinter cutHalfAndFeed(int nDistance)
	{
		// Uses cut mode 66 with the given feed distance.
		sendData(EscCommand.cutPaperAndFeed(66, nDistance));
		return this;
	}

	public POSPrinter openCashBox(int nPin)
	{
		// The default pulse timings are 0x1e on and 255 off.
		openCashBox(nPin, 0x1e, 255);
		return this;
	}

	public POSPrinter openCashBox(int nPin, int ontime, int offtime)
	{
		sendData(EscCommand.openCashBox(nPin, ontime, offtime));
		return this;
	}

	public POSPrinter printNVImage(int nImageId, int mode) {
		sendData(EscCommand.printNvImage(nImageId, mode));
		return this;
	}

	public POSPrinter downloadNVImage(List<Bitmap> imageBitmaps, int setScale) {
		sendData(EscCommand.downloadNvImages(imageBitmaps, setScale));
		return this;
	}

	/**
	 * The string is a comma-separated list of file paths. Each file is decoded twice: once for its
	 * bounds only, then subsampled toward a width of setScale * 2 with a proportional height. For
	 * example, setScale 200 on a 1600x1200 image targets 400x300, giving inSampleSize 4.
	 */
	public POSPrinter downloadNVImage(String ImagePaths, int setScale) {

		String[] ImagePath = ImagePaths.split(",");
		List<Bitmap> imageBitmaps = new ArrayList<Bitmap>();
		for (String path : ImagePath) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			int resizeHeight = (setScale * 2) * options.outHeight / options.outWidth;
			options.inJustDecodeBounds = false;
			options.inSampleSize = calculateSampleSize(options, setScale * 2, resizeHeight);

			Bitmap b = BitmapFactory.decodeFile(path, options);
			imageBitmaps.add(b);
		}
		downloadNVImage(imageBitmaps, setScale);
		return this;
	}

	public POSPrinter clearNVImage()
	{
		sendData(new byte[]{});

		return this;
	}

	public void printerStatus(IStatusCallback callback)
	{
		// Reply decoding: null gives -3 and an empty array gives -4. Several bytes are summed
		// little-endian from at most the first four.
		IDataCallback onData=  data ->{
			int result=-1;

			if ( data == null )
			{
				result = -3;
			}
			else if ( data.length == 0 )
			{
				result = -4;
			}
			else if ( data.length > 1 )
			{
				//	up to four status bytes, low byte first
				result = 0;
				for ( int i = 0; i < 4 && i < data.length; i ++ )
				{
					int nShl = i * 8;
					result += (data[i] << nShl);
				}
			}
			else
			{
				// A single byte is tested in priority order. Bit 8 gives 8, bit 32 gives 32, bit 4
				// gives 16, and bit 64 gives 64. Bits 16 and 2 together give 0, and anything else
				// gives -1. For example, 0x12 gives 0, and 0x1E gives 8 because bit 8 is tested
				// first. A negative byte is passed on as is.
				result = data[0];
				if ( result >= 0 )
				{
					if ( (result & 8) > 0 )
					{
						result = 8;
					}
					else if ( (result & 32) > 0 )
					{
						result = 32;
					}
					else if ( (result & 4) > 0 )
					{
						result = 16;
					}
					else if ( (result & 64) > 0 )
					{
						result = 64;
					}
					else if ( (result & 16) > 0 && (result & 2) > 0 )
					{
						result = 0;
					}
					else
					{
						result = -1;
					}
				}
			}
			callback.receive(result);
		};
		// Requests status with parameter 2 and waits up to 5000 ms for the reply.
		printerCheck(2, 5000, onData);
	}

	/**
	 * Any reply other than exactly one byte reports -1. Otherwise bit 0x04 reports 1 and a clear
	 * bit reports 0.
	 */
	public void cashBoxCheck(IStatusCallback callback) {
		IDataCallback ondata= data -> {
			if(data==null||data.length!=1){
				callback.receive(-1);
				return;
			}
			if((data[0]&0x04)>0){
				callback.receive(1);
				return;
			}else{
				callback.receive(0);

				return;
			}
		};


		printerCheck(1, 5000,ondata );

	}

	public void printerCheck(int nParameter, int nTimeout, IDataCallback callback)
	{
		// The request must be written before the read begins. readData then hands whatever arrives
		// within nTimeout milliseconds to the callback.
		sendData(EscCommand.transmitStatus(nParameter));
		connection.readData(nTimeout, callback);
	}

	public void getSerialNumber(IDataCallback callback)
	{
		sendData(new byte[] {});
		// Waits up to 3000 ms for the reply.
		connection.readData(3000, callback);
	}

	/**
	 * These overrides narrow the return type to POSPrinter so that chained calls keep access to
	 * this class's methods.
	 */
	@Override
	public POSPrinter sendData(byte[] content)
	{
		super.sendData(content);
		return this;
	}

	@Override
	public POSPrinter sendData(List<byte[]> list)
	{
		super.sendData(list);
		return this;
	}


	/**
	 * Returns the larger of the rounded height and width ratios, or 1 when the source already
	 * fits. For example, a 1000x500 source against 400x200 gives 2.5 twice, which rounds to 3.
	 */
	private int calculateSampleSize(BitmapFactory.Options opt, int nWidth, int nHeight) {
		int inSampleSize = 1;
		int nSrcHeight = opt.outHeight;
		int nSrcWidth = opt.outWidth;

		if (nSrcHeight > nHeight || nSrcWidth > nWidth) {
			int nRatioX = Math.round((float) nSrcHeight / nHeight);
			int nRatioY = Math.round((float) nSrcWidth / nWidth);

			inSampleSize = Math.max(nRatioX, nRatioY);
		}

		return inSampleSize;
	}

	public POSPrinter printBitmap(String bitmapPath, int alignment, int printWidth)
	{
		return printBitmap(bitmapPath, alignment, printWidth,0);
	}

	public POSPrinter printBitmap(String bitmapPath, int alignment, int printWidth, int style)
	{
		Bitmap bitmap;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(bitmapPath, opt);
		int width = opt.outWidth;
		int height = opt.outHeight;
		// Only images wider than printWidth are subsampled, toward about twice the print width.
		// For example, 1536x1024 at printWidth 384 targets 768x512, so inSampleSize is 2; the
		// final scaling happens later.
		if(width>printWidth) {
			int resizeHeight = height * printWidth * 2 / width;
			opt.inJustDecodeBounds = false;
			opt.inSampleSize = calculateSampleSize(opt, printWidth * 2, resizeHeight);
			bitmap = BitmapFactory.decodeFile(bitmapPath, opt);
		}else{
			bitmap=BitmapFactory.decodeFile(bitmapPath);
		}
		printBitmap(bitmap, alignment, printWidth,style);
		return this;
	}

	public POSPrinter printBitmap(Bitmap bitmap, int alignment, int printWidth)
	{
		return printBitmap(bitmap, alignment, printWidth,0);
	}

	public POSPrinter printBitmap(Bitmap bitmap, int alignment, int printWidth, int style)
	{
		// If scaling returns a new bitmap, the caller's bitmap is recycled, so it must not be used
		// after this call.
		Bitmap scaled = BitmapScaler.scaleToWidth(bitmap, printWidth);
		if(scaled!=bitmap && !bitmap.isRecycled()){
			bitmap.recycle();
		}

		List<byte[]> cmdlist = new ArrayList<byte[]>();
		cmdlist.add(EscCommand.selectAlignment(alignment));

		// The image is sent in bands 320 rows high. Each band is recycled right after encoding,
		// and the scaled bitmap is recycled once all bands are encoded, so only one list of
		// commands stays in memory.
		List<Bitmap> blocks = BitmapScaler.splitByHeight(320, scaled);
		for ( int i = 0; i < blocks.size(); i ++ )
		{
			cmdlist.add(BitmapEncoder.toRasterCommand(style,blocks.get(i)));
			if(!blocks.get(i).isRecycled() )
				blocks.get(i).recycle();
		}
		if(!scaled.isRecycled())
			scaled.recycle();
		cmdlist.add(EscCommand.selectAlignment(0));
		sendData(cmdlist);
		return this;
	}





	/**
	 * The mask bytes are appended after cmd and sent in a single write.
	 */
	public void setMask(byte[] mask) {



		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		byte[] cmd=new byte[]{};
		writeBytes(buffer,cmd);
		writeBytes(buffer,mask);
		sendData(buffer.toByteArray());


	}



	public void setGateway(byte[] gateway) {

		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		byte[] cmd=new byte[]{};
		writeBytes(buffer,cmd);
		writeBytes(buffer,gateway);
		sendData(buffer.toByteArray());

	}



	/**
	 * After cmd come a DHCP flag byte (1 or 0), the character 'Z', then ip, mask and gateway in
	 * that order.
	 */
	public void setNetAll(byte[] ip, byte[] mask, byte[] gateway, boolean isDHCP) {

		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		byte[] cmd=new byte[]{};
		writeBytes(buffer,cmd);
		buffer.write((byte)(isDHCP? 0x01: 0x00));
		buffer.write((byte)('Z'));
		writeBytes(buffer,ip);
		writeBytes(buffer,mask);
		writeBytes(buffer,gateway);
		sendData(buffer.toByteArray());


	}



	public void setIp(byte[] ip) {
		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		byte[] cmd=new byte[]{};
		writeBytes(buffer,cmd);
		writeBytes(buffer,ip);
		sendData(buffer.toByteArray());

	}



	/**
	 * Layout after cmd: ip, mask, gateway, the encryption byte, the SSID bytes and a 0 terminator,
	 * then the password bytes and a 0 terminator. The terminator is written even when the password
	 * is empty.
	 */
	public void wifiConfig(byte[] ip, byte[] mask, byte[] gateway, String ssid, String pwd, byte encryption) {
		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		byte[] cmd=new byte[]{};
		writeBytes(buffer,cmd);
		writeBytes(buffer,ip);
		writeBytes(buffer,mask);
		writeBytes(buffer,gateway);
		buffer.write(encryption);
		writeBytes(buffer,toBytes(ssid));
		buffer.write(0x00);

		if (!TextUtils.isEmpty(pwd)) {
			writeBytes(buffer, toBytes(pwd));

		}
		buffer.write(0x00);

		sendData(buffer.toByteArray());
	}



	/**
	 * The name and password are each written only when non-empty, with cmd written before, between
	 * and after them.
	 */
	public void setBluetooth(String nameBLE, String pwdBLE) {

		ByteArrayOutputStream buffer=new ByteArrayOutputStream();
		byte[] cmd=new byte[]{};
		writeBytes(buffer,cmd);
		if (!TextUtils.isEmpty(nameBLE)) {
			writeBytes(buffer,toBytes(nameBLE));
		}
		writeBytes(buffer,cmd);
		if (!TextUtils.isEmpty(pwdBLE)) {
			writeBytes(buffer,toBytes(pwdBLE));
		}
		writeBytes(buffer,cmd);

		sendData(buffer.toByteArray());
	}


}
