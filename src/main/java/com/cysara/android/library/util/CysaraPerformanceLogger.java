/*
 * Measures and logs wall-clock durations in milliseconds for one caller class, whose simple name
 * heads each log line. Construction starts the timer, end() stamps the finish, and logTime stamps
 * the finish and writes the elapsed time, but only while the shared CysaraLogger.D flag is true.
 */
package com.cysara.android.library.util;

import android.util.Log;

import java.util.Calendar;

public class CysaraPerformanceLogger {
	
	private Class callingClass;
	private long startTime;
	private long endTime;
	
	public CysaraPerformanceLogger(Object callerObject){
		callingClass = callerObject.getClass();
		start();
	}
	
	public CysaraPerformanceLogger(Class callerClass){
		callingClass = callerClass;
		start();
	}
		
	public void start(){
		startTime = Calendar.getInstance().getTimeInMillis();
	}
	
	public void end(){
		endTime = Calendar.getInstance().getTimeInMillis();
	}
	
	/**
	 * Calls end() only when debug logging is on, so with CysaraLogger.D false the end stamp stays
	 * unset and getElapsedTime keeps returning -1.
	 */
	public void logTime(String message){
		if(CysaraLogger.D){
			end();
			long time = endTime - startTime;
			String logMessage = callingClass.getSimpleName() + ", time: " + time;
			if(message!=null)
				logMessage += ", message: " + message; 
			
			final String TAG_OPTIMIZATION = "Optimization";
			Log.d(TAG_OPTIMIZATION, logMessage);
		}	
	}
	
	public void logTime(){
	 logTime((String) null);	
	}
	
	/**
	 * The given class's simple name becomes the message, while the constructor's class still leads
	 * the line, for example "Foo, time: 12, message: Bar".
	 */
	public void logTime(Class caller){
		logTime(caller.getSimpleName());
	}
	
	/**
	 * @return time between start and end operations on CysaraPerformanceLogger instance in milliseconds 
	 */
	public long getElapsedTime(){
		// Returns -1 until both stamps are set. Zero in either stamp counts as unset.
		long time = -1;
		if(endTime!=0 && startTime!=0)
			time = endTime - startTime;
		
		return time;
	}
	

}
