package com.ixsazo.starjumper.debugging;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Performance {

	public static String getMemoryMax(){
		Runtime rs = Runtime.getRuntime();
		long max = rs.maxMemory(); //heap size for your protected application memory
		return ">Max Memory: " + Long.toString(max / 1024 / 1024) + " mb\n"; 
	}

	public static String getMemoryClass(Context context){
		ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
		int memClass = am.getMemoryClass();
		int memLargeClass = am.getLargeMemoryClass();
		return ">Memory Class: " + Integer.toString(memClass) + " mb\n"
				+ ">Large memory class: " + Integer.toString(memLargeClass) + " mb\n";        
	}

	public static String getMemoryUsed(){

		// Collects garbage first so the figure counts live objects rather than garbage not yet
		// collected.
		Runtime.getRuntime().gc(); // garbage collection

		// This figure is in kilobytes, unlike the megabyte figures above.
		long used = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) /1024; // check memory usage

		StringBuilder str = new StringBuilder();
		str.append("> +Memory used: ").append(String.valueOf(used)).append("\n");

		return str.toString();
	}

	/**
	 * Returns the first non-empty line printed by top, or null if the command fails or prints
	 * nothing.
	 */
	public static String getCpuUsageStatistic() {

		String tag = null;
		BufferedReader reader = null;
		Process process = null ;

		try {

			process = Runtime.getRuntime().exec("top -n 1"); //create a cmd line process

			reader = new BufferedReader(new InputStreamReader(process.getInputStream())); // read the output of the process

			// read the first non-empty line of the output

			while ( tag == null || tag.contentEquals("")) {
				tag = reader.readLine();
				if (tag == null) { // end of output
					break;
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {

			// close all readers

			try {
				if (reader != null) {
					reader.close();
				}
				if (process != null) {
					// Ends top if it is still running after the line has been read.
					process.destroy();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		return tag;
	}
}
