/*
 * Drives TestStreamServer through numbered stream cases, one per run, chosen by the single
 * command-line argument in main. Cases 001–009 give the server an output stream, then read the
 * bytes it produced back from a file, byte array or pipe and print them. Cases 101–111 first
 * prepare data, mostly by printing a message into a file, then give the server an input stream
 * over it. Cases 201–210 take a stream returned by the server and print its lines, and cases
 * 301–304 pass the server two streams at once. Most steps catch any exception, print its stack
 * trace and return, so a failure skips the rest of that case.
 */
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.LineNumberInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;

import tstream.TestStreamServer;

public class TestStreamClient {

	/**
	 * Case codes; main compares its one argument against each in turn and runs the matching
	 * executeNNN method.
	 */
	private static String CASE_001 = "001";
	private static String CASE_002 = "002";
	private static String CASE_003 = "003";
	private static String CASE_004 = "004";
	private static String CASE_005 = "005";
	private static String CASE_006 = "006";
	private static String CASE_007 = "007";
	private static String CASE_008 = "008";
	private static String CASE_009 = "009";

	private static String CASE_101 = "101";
	private static String CASE_102 = "102";
	private static String CASE_103 = "103";
	private static String CASE_104 = "104";
	private static String CASE_105 = "105";
	private static String CASE_106 = "106";
	private static String CASE_107 = "107";
	private static String CASE_108 = "108";
	private static String CASE_109 = "109";
	private static String CASE_110 = "110";
	private static String CASE_111 = "111";

	private static String CASE_201 = "201";
	private static String CASE_202 = "202";
	private static String CASE_203 = "203";
	private static String CASE_204 = "204";
	private static String CASE_205 = "205";
	private static String CASE_206 = "206";
	private static String CASE_207 = "207";
	private static String CASE_208 = "208";
	private static String CASE_209 = "209";
	private static String CASE_210 = "210";

	private static String CASE_301 = "301";
	private static String CASE_302 = "302";
	private static String CASE_303 = "303";
	private static String CASE_304 = "304";
	
	/**
	 * File names, resolved against the process working directory; each name belongs to a single
	 * case.
	 */
	private static String file_name001 = "file001";
	private static String file_name002 = "file002";
	private static String file_name003 = "file003";
	private static String file_name004 = "file004";
	private static String file_name005 = "file005";
	private static String file_name006 = "file006";
	private static String file_name007 = "file007";
	private static String file_name008 = "file008";
	private static String file_name009 = "file009";
	
	private static String file_name101 = "file101";
	private static String file_name102 = "file102";
	private static String file_name103 = "file103";
	private static String file_name104 = "file104";
	private static String file_name105 = "file105";
	private static String file_name106 = "file106";
	private static String file_name107 = "file107";
	private static String file_name108 = "file108";
	private static String file_name109 = "file109";
	private static String file_name110 = "file110";
	private static String file_name111 = "file111";
	
	/**
	 * File pairs for the two-stream cases: 301 reads 3011 and writes 3012, 302 reads 3022 and
	 * writes 3021, 303 uses both of its files as inputs, and 304 uses both as outputs.
	 */
	private static String file_name3011 = "file3011";
	private static String file_name3012 = "file3012";
	private static String file_name3021 = "file3021";
	private static String file_name3022 = "file3022";
	private static String file_name3031 = "file3031";
	private static String file_name3032 = "file3032";
	private static String file_name3041 = "file3041";
	private static String file_name3042 = "file3042";

	/**
	 * Text printed into a file or buffer before an input case hands it to the server; 303 writes
	 * two of them, one per input file.
	 */
	private static String message101 = "message 101";
	private static String message102 = "message 102";
	private static String message103 = "message 103";
	private static String message104 = "message 104";
	private static String message105 = "message 105";
	private static String message106 = "message 106";
	private static String message107 = "message 107";
	private static String message108 = "message 108";
	private static String message109 = "message 109";
	private static String message110 = "message 110";
	private static String message111 = "message 111";

	private static String message301 = "message 301";
	private static String message302 = "message 302";
	private static String message3031 = "message 3031";
	private static String message3032 = "message 3032";
	
	/**
	 * Source of the bytes for the second part of the SequenceInputStream in execute109.
	 */
	private static String EMPTY = "";

	/**
	 * Holds no state; each case builds its own streams and its own server instance.
	 */
	public TestStreamClient(){}
	
	//正常系（出力）
	public void execute001(){
		// Let the server write into file001, then close the file so its bytes are complete on disk
		// before the read-back; if anything throws here, no read is attempted.
		try{
			FileOutputStream os = new FileOutputStream(file_name001);
			TestStreamServer tss = new TestStreamServer();
			tss.stream001(os);
			os.close();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		// DataInputStream.readLine ends a line at a newline, a carriage return or both together,
		// and returns null at end of file, which stops the loop.
		try{
			FileInputStream is = new FileInputStream(file_name001);
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（出力）
	public void execute002(){
		// stream002 gets the bare FileOutputStream; this method, not the server, closes it before
		// file002 is reread line by line.
		try{
			FileOutputStream os = new FileOutputStream(file_name002);
			TestStreamServer tss = new TestStreamServer();
			tss.stream002(os);
			os.close();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			FileInputStream is = new FileInputStream(file_name002);
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（出力）
	public void execute003(){
		try{
			FileOutputStream os1 = new FileOutputStream(file_name003);
			// The read-back below casts each object to String, so any other type from stream003
			// ends the loop with a ClassCastException that is printed. Closing os2 flushes the
			// object stream and closes file003 beneath it.
			ObjectOutputStream os2 = new ObjectOutputStream(os1);
			TestStreamServer tss = new TestStreamServer();
			tss.stream003(os2);
			os2.close();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			FileInputStream is1 = new FileInputStream(file_name003);
			ObjectInputStream is2 = new ObjectInputStream(is1);
			for(;;){
				// A null object ends the loop; running out of data instead makes readObject throw
				// EOFException, which is caught, printed, and ends the method.
				String line = (String)is2.readObject();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（出力）
	public void execute004(){
		try{
			FileOutputStream os1 = new FileOutputStream(file_name004);
			// Bytes pass through BufferedOutputStream; os2.close() flushes that buffer into
			// file004 and closes it, so the read below sees all of them.
			BufferedOutputStream os2 = new BufferedOutputStream(os1);
			TestStreamServer tss = new TestStreamServer();
			tss.stream004(os2);
			os2.close();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			FileInputStream is = new FileInputStream(file_name004);
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
			}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（出力）
	public void execute005(){
		// The server's output stays in memory; no file is used in this case.
		ByteArrayOutputStream os = null;
		
		try{
			os = new ByteArrayOutputStream();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			TestStreamServer tss = new TestStreamServer();
			tss.stream005(os);		
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		// toByteArray copies every byte written so far; new String decodes them with the platform
		// default charset and prints them in one piece rather than line by line.
		byte[] ba = os.toByteArray();
		System.out.println(new String(ba,0,ba.length));
	}

	//正常系（出力）
	public void execute006(){
		try{
			FileOutputStream os1 = new FileOutputStream(file_name006);
			// FilterOutputStream forwards each write to file006 unchanged.
			FilterOutputStream os2 = new FilterOutputStream(os1);
			TestStreamServer tss = new TestStreamServer();
			tss.stream006(os2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			FileInputStream is = new FileInputStream(file_name006);
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}
	
	//正常系（出力）
	public void execute007(){
		// A pipe takes the place of the file: once connect joins the two ends, bytes written to os
		// become readable from is.
		PipedInputStream is = null;
		PipedOutputStream os = null;
		try{
			is = new PipedInputStream();
			os = new PipedOutputStream();
			os.connect(is);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		// The server writes and this method later reads on the same thread, so all of stream007's
		// output must fit in the pipe's buffer before reading starts.
		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream007(os);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		// Closing the writing end first marks the pipe finished, so readLine returns null once the
		// buffered data runs out instead of waiting for more.
		try{
			os.close();
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（出力）
	public void execute008(){
		try{
			FileOutputStream os1 = new FileOutputStream(file_name008);
			// The read-back decodes whatever bytes stream008 produced as text lines, one char per
			// byte.
			DataOutputStream os2 = new DataOutputStream(os1);
			TestStreamServer tss = new TestStreamServer();
			tss.stream008(os2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			FileInputStream is = new FileInputStream(file_name008);
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（出力）
	public void execute009(){
		try{
			FileOutputStream os1 = new FileOutputStream(file_name009);
			// stream009 receives a PrintStream over file009; its output is then read back as
			// lines.
			PrintStream os2 = new PrintStream(os1);
			TestStreamServer tss = new TestStreamServer();
			tss.stream009(os2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			FileInputStream is = new FileInputStream(file_name009);
			DataInputStream dis = new DataInputStream(is);
			for(;;){
				String line = dis.readLine();
				if(line == null) break;
				System.out.println(line);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}




					
	//正常系（入力）
	public void execute101(){
		// Prepare the input: message101 is printed as one line into file101 before the server
		// reads it.
		PrintStream ps = null;
		try{
			FileOutputStream fos = new FileOutputStream(file_name101);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message101);

		DataInputStream dis = null;		

		// The server gets a DataInputStream positioned at the start of file101; this case prints
		// nothing itself, so any output comes from stream101.
		try{
			FileInputStream fis = new FileInputStream(file_name101);
			dis = new DataInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream101(dis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute102(){
		PrintStream ps = null;
		try{
			FileOutputStream fos =new FileOutputStream(file_name102);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message102);

		// Unlike 101, the server receives the bare FileInputStream with no wrapper.
		FileInputStream fis = null;		

		try{
			fis = new FileInputStream(file_name102);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream102(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute103(){
		try{
			FileOutputStream fos = new FileOutputStream(file_name103);
			// ObjectOutputStream writes its stream header on construction, then message103 as one
			// serialized String; the ObjectInputStream below reads that header as it is built, so
			// it fails if the header is absent.
			ObjectOutputStream ps = new ObjectOutputStream(fos);
			ps.writeObject(message103);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		ObjectInputStream ois = null;		

		try{
			FileInputStream fis = new FileInputStream(file_name103);
			ois = new ObjectInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream103(ois);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute104(){
		PrintStream ps = null;
		try{
			FileOutputStream fos = new FileOutputStream(file_name104);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message104);

		BufferedInputStream bis = null;		

		// Buffered reader over file104; a read may fetch more bytes from the file than the server
		// asks for and hold the rest in bis.
		try{
			FileInputStream fis = new FileInputStream(file_name104);
			bis = new BufferedInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream104(bis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute105(){
		// Build the input in memory instead of on disk: a PrintStream over baos, then a byte array
		// copy fed to a ByteArrayInputStream.
		ByteArrayOutputStream baos = null;
		PrintStream ps = null;
		try{
			baos = new ByteArrayOutputStream();
			ps = new PrintStream(baos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message105);

		// Snapshot taken after println, so ba holds message105 plus the line separator; anything
		// written to baos later would not reach bais.
		byte[] ba = baos.toByteArray();
		
		ByteArrayInputStream bais = null;		

		try{
			bais = new ByteArrayInputStream(ba);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream105(bais);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute106(){
		PrintStream ps = null;
		
		try{
			FileOutputStream fos = new FileOutputStream(file_name106);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message106);		

		DataInputStream dis = null;
		
		try{
			FileInputStream fis = new FileInputStream(file_name106);
			dis = new DataInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		// Same setup as 101, using message106; only the server method differs.
		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream106(dis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute107(){
		PrintStream ps = null;
		try{
			FileOutputStream fos = new FileOutputStream(file_name107);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message107);

		DataInputStream dis = null;		

		try{
			FileInputStream fis = new FileInputStream(file_name107);
			dis = new DataInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		// Same setup again, using message107 and stream107.
		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream107(dis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute108(){
		PrintStream ps = null;
		try{
			FileOutputStream fos = new FileOutputStream(file_name108);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message108);

		LineNumberInputStream lis = null;		

		try{
			FileInputStream fis = new FileInputStream(file_name108);
			lis = new LineNumberInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream108(lis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute109(){
		PrintStream ps = null;
		try{
			FileOutputStream fos =new FileOutputStream(file_name109);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message109);

		SequenceInputStream sis = null;		

		// SequenceInputStream reads fis to its end, closes it, then continues with bais, so the
		// server sees file109's bytes followed by those of EMPTY as one stream.
		try{
			ByteArrayInputStream bais =new ByteArrayInputStream(EMPTY.getBytes());
			FileInputStream fis = new FileInputStream(file_name109);
			sis = new SequenceInputStream(fis,bais);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream109(sis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute110(){
		PrintStream ps = null;
		try{
			FileOutputStream fos = new FileOutputStream(file_name110);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message110);

		PushbackInputStream pis = null;		

		// PushbackInputStream with its default one-byte pushback buffer, so the server can unread
		// a single byte.
		try{
			FileInputStream fis = new FileInputStream(file_name110);
			pis = new PushbackInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream110(pis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute111(){
		PrintStream ps = null;
		try{
			FileOutputStream fos = new FileOutputStream(file_name111);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message111);

		StringBufferInputStream sbis = null;		

		// The server reads message111 directly from the string; StringBufferInputStream yields the
		// low eight bits of each char as one byte.
		try{
			sbis = new StringBufferInputStream(message111);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream111(sbis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

					
	//正常系（入力）
	public void execute201(){
		InputStream is = null;
		DataInputStream dis = null;		
		// Roles reverse from here: the server returns the stream and this method only reads it,
		// printing each line until readLine returns null.
		try{
			TestStreamServer tss = new TestStreamServer();
			is = tss.stream201();
			dis = new DataInputStream(is);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute202(){
		FileInputStream fis = null;
		DataInputStream dis = null;		
		// If stream202 returns null, the wrapper is still built and the first readLine throws
		// NullPointerException, which is caught and printed.
		try{
			TestStreamServer tss = new TestStreamServer();
			fis = tss.stream202();
			dis = new DataInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute203(){
		ObjectInputStream ois = null;		
		// Each object is cast to String; end of data surfaces as EOFException rather than null,
		// which is printed and ends the case.
		try{
			TestStreamServer tss = new TestStreamServer();
			ois = tss.stream203();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = (String)ois.readObject();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute204(){
		BufferedInputStream bis = null;		
		DataInputStream dis = null;
		// A DataInputStream goes on top of the returned BufferedInputStream to provide readLine.
		try{
			TestStreamServer tss = new TestStreamServer();
			bis = tss.stream204();
			dis = new DataInputStream(bis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute205(){
		ByteArrayInputStream bais = null;		
		DataInputStream dis = null;
		// The returned stream reads from a byte array, so the loop ends at the array's end.
		try{
			TestStreamServer tss = new TestStreamServer();
			bais = tss.stream205();
			dis = new DataInputStream(bais);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute206(){
		FilterInputStream fis = null;		
		DataInputStream dis = null;
		// Declared as FilterInputStream, so stream206 may return any of its subclasses; it is
		// wrapped again for readLine.
		try{
			TestStreamServer tss = new TestStreamServer();
			fis = tss.stream206();
			dis = new DataInputStream(fis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}
	
	//正常系（入力）
	public void execute207(){
		DataInputStream dis = null;
		// The returned stream already provides readLine, so it is read without another wrapper.
		try{
			TestStreamServer tss = new TestStreamServer();
			dis = tss.stream207();
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute208(){
		LineNumberInputStream lis = null;
		DataInputStream dis = null;		
		// Any line count kept by the returned stream advances as readLine consumes terminators
		// through it.
		try{
			TestStreamServer tss = new TestStreamServer();
			lis = tss.stream208();
			dis = new DataInputStream(lis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute209(){
		SequenceInputStream sis = null;		
		DataInputStream dis = null;
		// readLine returns null only after the last part of the sequence is exhausted, and a line
		// may run across the join between two parts.
		try{
			TestStreamServer tss = new TestStreamServer();
			sis = tss.stream209();
			dis = new DataInputStream(sis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力）
	public void execute210(){
		PushbackInputStream pis = null;		
		DataInputStream dis = null;
		// Bytes the server pushed back before returning are read first, ahead of the rest of the
		// stream.
		try{
			TestStreamServer tss = new TestStreamServer();
			pis = tss.stream210();
			dis = new DataInputStream(pis);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
			
		try{	
			String s = null;
			for(;;){
				s = dis.readLine();
				if(s == null) break;
				System.out.println(s);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}

	//正常系（入力、出力）
	public void execute301(){
		FileOutputStream fos = null;
		PrintStream ps = null;
		
		// Write message301 into file3011, the input for stream301.
		try{
			fos = new FileOutputStream(file_name3011);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message301);		

		FileInputStream fis = null;
		FileOutputStream fos2 = null;
		
		// Closing fos completes file3011 before it is reopened for reading; opening file3012
		// creates or truncates the server's output file.
		try{
			fos.close();
			fis = new FileInputStream(file_name3011);
			fos2 = new FileOutputStream(file_name3012);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		try{
			TestStreamServer tss = new TestStreamServer();
			// Argument order is input first, then output.
			tss.stream301(fis,fos2);			
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		// Read back what stream301 wrote to file3012; a read error returns at once and ends the
		// case.
		DataInputStream dis = null;

		try{
			FileInputStream fis2 = new FileInputStream(file_name3012);
			dis = new DataInputStream(fis2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		String s = null;
		for(;;){
			try{
				s = dis.readLine();
			}catch(Exception e){
				e.printStackTrace();
				return;
			}
			if(s == null) break;
			System.out.println(s);
		}
		return;
	}

	//正常系（入力、出力）
	public void execute302(){
		FileOutputStream fos = null;
		PrintStream ps = null;
		
		try{
			fos = new FileOutputStream(file_name3022);
			ps = new PrintStream(fos);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message302);		

		FileOutputStream fos2 = null;
		FileInputStream fis = null;
		
		// Roles are swapped against 301: file3022 holds the input, file3021 receives the output,
		// and stream302 takes the output stream first.
		try{
			fos.close();
			fos2 = new FileOutputStream(file_name3021);
			fis = new FileInputStream(file_name3022);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream302(fos2,fis);			
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		DataInputStream dis = null;

		// Echo file3021, the server's output.
		try{
			FileInputStream fis2 = new FileInputStream(file_name3021);
			dis = new DataInputStream(fis2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		String s = null;
		for(;;){
			try{
				s = dis.readLine();
			}catch(Exception e){
				e.printStackTrace();
				return;
			}
			if(s == null) break;
			System.out.println(s);
		}
		return;
	}

	//正常系（入力、入力）
	public void execute303(){
		FileOutputStream fos = null;
		FileOutputStream fos2 = null;
		PrintStream ps = null;
		PrintStream ps2 = null;
		
		// Both files are prepared as inputs, each holding one message line.
		try{
			fos = new FileOutputStream(file_name3031);
			ps = new PrintStream(fos);
			fos2 = new FileOutputStream(file_name3032);
			ps2 = new PrintStream(fos2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		ps.println(message3031);		
		ps2.println(message3032);		

		FileInputStream fis = null;
		FileInputStream fis2 = null;
		
		try{
			fis = new FileInputStream(file_name3031);
			fis2 = new FileInputStream(file_name3032);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		// Nothing is read back here; the case's visible result is whatever stream303 does with the
		// two inputs.
		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream303(fis,fis2);			
		}catch(Exception e){
			e.printStackTrace();
			return;
		}	
		return;
	}

	//正常系（出力、出力）
	public void execute304(){
		FileOutputStream fos = null;
		FileOutputStream fos2 = null;
		
		// Both files are opened as outputs and handed to the server together.
		try{
			fos = new FileOutputStream(file_name3041);
			fos2 = new FileOutputStream(file_name3042);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
		
		try{
			TestStreamServer tss = new TestStreamServer();
			tss.stream304(fos,fos2);			
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		DataInputStream dis = null;
		DataInputStream dis2 = null;

		try{
			FileInputStream fis = new FileInputStream(file_name3041);
			FileInputStream fis2 = new FileInputStream(file_name3042);
			dis = new DataInputStream(fis);
			dis2 = new DataInputStream(fis2);
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		// Here a read error only breaks its own loop, so the second file is still printed after a
		// failure in the first.
		String s = null;
		for(;;){
			try{
				s = dis.readLine();
			}catch(Exception e){
				e.printStackTrace();
				break;
			}
			if(s == null) break;
			System.out.println(s);
		}

		// The second file is printed after the first, reusing s.
		for(;;){
			try{
				s = dis2.readLine();
			}catch(Exception e){
				e.printStackTrace();
				break;
			}
			if(s == null) break;
			System.out.println(s);
		}
		return;
	}

	/**
	 * Runs the one case whose code equals the sole argument, since compareTo returns 0 only for
	 * equal strings. Any other argument count, or a code with no match, returns without output.
	 * For example, the argument 105 fails every comparison from 001 through 104, matches CASE_105,
	 * and runs execute105.
	 */
	public static void main(String args[]){
		TestStreamClient tsc = new TestStreamClient();

		if(args.length != 1) return;

		if(args[0].compareTo(CASE_001) == 0){
			tsc.execute001();
			return;
		}else if(args[0].compareTo(CASE_002) == 0){
			tsc.execute002();
			return;
		}else if(args[0].compareTo(CASE_003) == 0){
			tsc.execute003();
			return;
		}else if(args[0].compareTo(CASE_004) == 0){
			tsc.execute004();
			return;
		}else if(args[0].compareTo(CASE_005) == 0){
			tsc.execute005();
			return;
		}else if(args[0].compareTo(CASE_006) == 0){
			tsc.execute006();
			return;
		}else if(args[0].compareTo(CASE_007) == 0){
			tsc.execute007();
			return;
		}else if(args[0].compareTo(CASE_008) == 0){
			tsc.execute008();
			return;
		}else if(args[0].compareTo(CASE_009) == 0){
			tsc.execute009();
			return;
		}else if(args[0].compareTo(CASE_101) == 0){
			tsc.execute101();
			return;
		}else if(args[0].compareTo(CASE_102) == 0){
			tsc.execute102();
			return;
		}else if(args[0].compareTo(CASE_103) == 0){
			tsc.execute103();
			return;
		}else if(args[0].compareTo(CASE_104) == 0){
			tsc.execute104();
			return;
		}else if(args[0].compareTo(CASE_105) == 0){
			tsc.execute105();
			return;
		}else if(args[0].compareTo(CASE_106) == 0){
			tsc.execute106();
			return;
		}else if(args[0].compareTo(CASE_107) == 0){
			tsc.execute107();
			return;
		}else if(args[0].compareTo(CASE_108) == 0){
			tsc.execute108();
			return;
		}else if(args[0].compareTo(CASE_109) == 0){
			tsc.execute109();
			return;
		}else if(args[0].compareTo(CASE_110) == 0){
			tsc.execute110();
			return;
		}else if(args[0].compareTo(CASE_111) == 0){
			tsc.execute111();
			return;
		}else if(args[0].compareTo(CASE_201) == 0){
			tsc.execute201();
			return;
		}else if(args[0].compareTo(CASE_202) == 0){
			tsc.execute202();
			return;
		}else if(args[0].compareTo(CASE_203) == 0){
			tsc.execute203();
			return;
		}else if(args[0].compareTo(CASE_204) == 0){
			tsc.execute204();
			return;
		}else if(args[0].compareTo(CASE_205) == 0){
			tsc.execute205();
			return;
		}else if(args[0].compareTo(CASE_206) == 0){
			tsc.execute206();
			return;
		}else if(args[0].compareTo(CASE_207) == 0){
			tsc.execute207();
			return;
		}else if(args[0].compareTo(CASE_208) == 0){
			tsc.execute208();
			return;
		}else if(args[0].compareTo(CASE_209) == 0){
			tsc.execute209();
			return;
		}else if(args[0].compareTo(CASE_210) == 0){
			tsc.execute210();
			return;
		}else if(args[0].compareTo(CASE_301) == 0){
			tsc.execute301();
			return;
		}else if(args[0].compareTo(CASE_302) == 0){
			tsc.execute302();
			return;
		}else if(args[0].compareTo(CASE_303) == 0){
			tsc.execute303();
			return;
		}else if(args[0].compareTo(CASE_304) == 0){
			tsc.execute304();
			return;
		}
		// Reached only when no case code matched.
		return;
	}
}
