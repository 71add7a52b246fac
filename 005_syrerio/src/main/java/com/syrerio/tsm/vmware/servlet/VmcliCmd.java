/*
 * Holds one recorded command run: its text, start and end times, sequence number and optional
 * related files. Helpers format the start time, duration and sequence number for display.
 */
package com.syrerio.tsm.vmware.servlet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VmcliCmd {
	private String cmd = "";   
	private Date startDate = null; 
	private Date endDate = null; 
	
	private long duration = 0;  
	private File descriptionFile = null;
	private File inputFile = null; 
	private long seq = 0; 
	
	public VmcliCmd(String cmd, long startTime, long endTime, long seq) {
		startDate = new Date(startTime); 
		endDate = new Date(endTime); 
		this.cmd = cmd;
		this.seq = seq; 
		// The duration is fixed here in milliseconds, e.g. start 1000 and end 2500 give 1500.
		// setStartDate and setEndDate do not recompute it.
		duration = endTime - startTime; 
	}

	public String getCmd() {
		return cmd;
	}
	
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public Date getStartDate() {
		return startDate;
	}
	
	public String getStartTimeStr() {
		// The "kk" pattern counts hours 1 to 24, so a start at midnight prints as 24:00;
		// formatting uses the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("kk:mm"); 
		String result = sdf.format(startDate);
		return result;
	} 

	
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public long getDuration() {
		return duration;
	}

	public String getDurationStr() {
		// For example, a duration of 1500 ms formats as "1.500 seconds".
		return String.format("%.3f seconds", ((double)duration/1000) );
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}

	public File getDescriptionFile() {
		return descriptionFile;
	}

	public void setDescriptionFile(File descriptionFile) {
		this.descriptionFile = descriptionFile;
	}

	
	public File getInputFile() {
		return inputFile;
	}

	public void setInputFile(File inputFile) {
		this.inputFile = inputFile;
	}
	
	public long getSeq() {
		return seq;
	}
	public String getSeqStr() {
		// Pads to at least four digits, e.g. 7 gives "0007", while 12345 is printed in full.
		return String.format("%04d", seq);
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
}
