/*
 * Keeps a text log in app-private storage. The constructor sets the file name and empties the file
 * once it grows past the size limit. writeMessageToLog appends timestamped entries and adds memory
 * and CPU figures for errors. readLogFile returns the contents followed by a bug-report prompt.
 * writeStartupCrashMessage instead overwrites a separate file on external storage. The other
 * methods rely on the static file name that the constructor assigns, so a Logger must be
 * constructed first.
 */
package com.ixsazo.starjumper.debugging;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Logger {

	public static String logFileName;
	/**
	 * This limit is compared with the length in whole kilobytes, and integer division truncates.
	 * So 5.9 KB counts as 5, and the file is only reset from 6144 bytes upward.
	 */
	public static int maxFileSize = 5; // max size of the log file , in kb

	public static File logFile;
	
	public Logger(Context context){
		
		logFileName = "seLog.txt";
		File logFile = new File(context.getFilesDir(), logFileName);
		
		try{
			if(!logFile.exists()){   //log file doesn't exist
				logFile.createNewFile();
			}
			else{ //log file exists, check its size
				if(Integer.parseInt(String.valueOf(logFile.length()/1024)) > maxFileSize){
					logFile.delete();
					logFile.createNewFile();
				}
				else{
					// The current size is logged only in debug mode. This write uses the file name
					// assigned just above.
					if(DebugMode.isEnabled()){
						writeMessageToLog(context, "\nLog size: " + String.valueOf(logFile.length()/1024), false);
					}
				}
			}	
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	public static void writeMessageToLog(Context context ,String message, Boolean isError){

		StringBuffer sb = new StringBuffer();

		// The timestamp line comes first, then a line starting with ">" that holds the message.
		DateFormat df = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss");

		sb.append("\n" + df.format(Calendar.getInstance().getTime()) + "\n>" );
		if(isError){
			sb.append("ERROR: \n");
		}
		sb.append( message + "\n");
		// For error entries, the heap limit, the memory class, memory used and the first line of
		// top output follow the message.
		if(isError){
			sb.append( Performance.getMemoryMax() );
			sb.append( Performance.getMemoryClass(context) );
			sb.append( Performance.getMemoryUsed() );
			sb.append( Performance.getCpuUsageStatistic() );
		}

		String s = sb.toString();
		sb.setLength(0);

		try {
			// MODE_APPEND adds to the end of the file instead of replacing it, so entries build up
			// until the constructor's size check resets the file.
			FileOutputStream outStream = context.openFileOutput(logFileName, Context.MODE_PRIVATE|Context.MODE_APPEND);
			outStream.write(s.getBytes());
			outStream.flush();

			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();

		}   
	}
	
	public static void writeStartupCrashMessage(Context context ,String message){
		// Writes to a starjumper folder at the external storage root. If that root does not exist,
		// nothing is written.
		File root = Environment.getExternalStorageDirectory();

		if(root.exists()){
			File appRoot = new File(root.getAbsolutePath() + "/starjumper");
			if (!appRoot.exists()){
				appRoot.mkdir();
			}

			File output = new File(appRoot, "sjlog.txt");

			try {
				// A stream opened without append replaces any earlier crash message.
				FileOutputStream fos = new FileOutputStream(output);

				fos.write(message.getBytes());
				fos.flush();
				fos.close();

			} catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}
	
	public static String readLogFile(Context context){
		
		StringBuilder msg = new StringBuilder();
		msg.setLength(0);
		String line;
		File logFile = new File(context.getFilesDir(),logFileName);
		if(logFile.exists()){
			line = new String();
			BufferedReader read = null;
			try{
				read = new BufferedReader(new InputStreamReader(new FileInputStream(logFile)));

				// readLine strips line endings, so each one is added back.
				while((line = read.readLine()) != null){
					msg.append(line + "\n");
				}			
			}
			catch(FileNotFoundException ex){
				ex.printStackTrace();
				msg.append("> Error: Could not load log file");
			}
			catch(IOException io){
				io.printStackTrace();
				msg.append("> Error: Could not load log file");
			}
			finally{
				if(read != null){
					try{
						read.close();
					}
					catch(IOException e){
						e.printStackTrace();
					}
				}
			}
		}
		else{
			msg.append("> Error: Could not load log file");
		}

		// The prompt is appended in every case, even after a failed load.
		msg.append("\nPlease describe the bug\nWhere where you? What were you doing? What happened?\n\n");

		return msg.toString();
	}

	private static boolean fileExists(Context context, String logFileName){
		File file = new File(context.getFilesDir(), logFileName);
		return file.exists();
	}
	
}
