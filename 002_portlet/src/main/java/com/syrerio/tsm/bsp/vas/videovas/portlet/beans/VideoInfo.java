/*
 * Serializable holder for one video's display details, its deal name and its authorization group,
 * all kept as plain strings with matching getters and setters and no checks. The constructor calls
 * initializeValues, so most fields start as empty strings. BSPiTkAccess.setVASOrder reads an
 * instance from the "videoInfo" session attribute.
 */
package com.syrerio.tsm.bsp.vas.videovas.portlet.beans;

import java.io.Serializable;

public class VideoInfo implements Serializable
{
	private	String	videoCategory;
	private	String	videoTitle;
	private	String	videoPrice;
    private	String 	videoLocation;
	private String	videoSummary;
	private	String	videoImage;
	private	String	videoCast;
	private	String	videoRating;
	private	String	videoLength;
	private	String	dealName;
	private	String	authGroup;
	
	public VideoInfo()
	{
		initializeValues();
	}
	
	/**
	 * Returns "" until set; setVASOrder copies this value onto each new order's auth group name.
	 */
	public	String 	getAuthGroup()
	{
		return authGroup;
	}
	 
	
	public	String 	getDealName()
	{
		return dealName;
	}
	
	public	String 	getVideoCast()
	{
		return videoCast;
	}
	public	String 	getVideoCategory()
	{
		return videoCategory;
	}
	public	String 	getVideoImage()
	{
		return videoImage;
	}
	public	String 	getVideoLength()
    	{
        	return videoLength;
    	}
	public	String 	getVideoLocation()
	{
		return videoLocation;
	}
	public	String 	getVideoPrice()
	{
		return videoPrice;
	}
	public	String 	getVideoRating()
	{
		return videoRating;
	}
	public	String 	getVideoSummary()
	{
		return videoSummary;
	}
	public	String 	getVideoTitle()
	{
		return videoTitle;
	}
	/**
	 * Resets category, title, price, location, summary, deal name and auth group to "". Image,
	 * cast, rating and length are not touched, so they are null on a new object and keep old
	 * values when an instance is reused.
	 */
	public void 	initializeValues()
	{
		videoCategory 	= "";
		videoTitle 		= "";
		videoPrice 		= "";
		videoLocation 	= "";
		videoSummary 	= "";
		dealName	= "";
		
		dealName	= "";
		authGroup = "";
	}
	
	public void 	setAuthGroup(String authGroup)
	{
		this.authGroup = authGroup;
	}
		
	public void 	setDealName(String deal)
	{
		this.dealName = deal;
	}
	
	public void 	setVideoCast(String vidcast)
	{
		this.videoCast = vidcast;
	}
	public void 	setVideoCategory(String category)
	{
		this.videoCategory = category;
	}
 	public void 	setVideoImage(String image)
	{
		videoImage = image;
	}
	public void 	setVideoLength(String length)
    	{
        	videoLength = length;
    	}
	public void 	setVideoLocation(String location)
	{
		this.videoLocation = location;
	}
	public void 	setVideoPrice(String price)
	{
		this.videoPrice = price;
	}
	public void 	setVideoRating(String rating)
	{
		videoRating = rating;
	}
	public void 	setVideoSummary(String summary)
	{
		videoSummary = summary;
	}
	public void 	setVideoTitle(String title)
	{
		videoTitle = title;
	}
}
