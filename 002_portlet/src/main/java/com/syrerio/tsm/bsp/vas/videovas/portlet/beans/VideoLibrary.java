package com.syrerio.tsm.bsp.vas.videovas.portlet.beans;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Value Added Services - Sample Corporate Video
 */
public class VideoLibrary implements Serializable
{
    // Variables
    private Vector videoArray = new Vector(100);			// Array of videos
    /**
     * Categories are held in order of first appearance, each only once, and are compared with
     * equals.
     */
    private Vector videoCategories = new Vector(10);		// Array of video categories


 /**
  * Add video category if it has not yet been added
  */
private void addCategoryIfRequired(String category)
    {
	// isCategory calls category.equals, so a null category throws NullPointerException here, after
	// addVideo or addVideoObject has already appended the video.
	boolean test = isCategory(category);
	if (test == false) videoCategories.addElement(category);
    }


  /**
   * Build a video object from the given fields and add it to the end of the array
   */
  public void addVideo(String category, String title, String price, String location, String summary, String deal, String rating, String actors, String image, String length, String authGroup)
    {
	VideoInfo video = new VideoInfo();
	video.setVideoCategory(category);
	video.setVideoTitle(title);
	video.setVideoPrice(price);
	video.setVideoLocation(location);
	video.setVideoSummary(summary);
	video.setDealName(deal);
	video.setVideoLength(length);
	video.setVideoCast(actors);
	video.setVideoRating(rating);
	video.setVideoImage(image);
	video.setAuthGroup(authGroup);
	videoArray.addElement(video);
	addCategoryIfRequired(category);
    }


  /**
   * Add video object to the end of the array
   * @param newVideo The new video object
   */
  public void addVideoObject(VideoInfo newVideo)
    {
	videoArray.addElement(newVideo);
	addCategoryIfRequired(newVideo.getVideoCategory());
    }


  /**
   * Initialize video array from resource bundle "VideoList"
   */
  public VideoLibrary doInit()
    {
    String key;
    String value;
    String keyPrefix;
    VideoInfo newVideo;

	// Each key ending in "Title" defines one video. ResourceBundle.getKeys promises no order, so
	// the order of videos and categories need not follow the order of the file.
	ResourceBundle videos = ResourceBundle.getBundle("VideoList");		// Access resource bundle
	Enumeration videoKeys = videos.getKeys();
	while (videoKeys.hasMoreElements() == true)
	    {
		key = (String) videoKeys.nextElement();
		value = videos.getString(key).trim();
		if (key.endsWith("Title") == true)
		    {
			// extract key prefix
			StringBuffer buf = new StringBuffer(key);
			int keyLength = buf.length();
			// Strips the 5 characters of "Title", e.g. "Clip1Title" gives prefix "Clip1", which is
			// then used to read "Clip1Category", "Clip1Price" and so on.
			buf.setLength(keyLength-5);
			keyPrefix = buf.toString();

			// add a new video
			newVideo = new VideoInfo();
			newVideo.setVideoTitle(value);
			// These keys are required. A missing one throws MissingResourceException out of
			// doInit, and videos added before it stay in the library.
			value = videos.getString(keyPrefix + "Category").trim();
			newVideo.setVideoCategory(value);
			value = videos.getString(keyPrefix + "Price").trim();
			newVideo.setVideoPrice(value);
			value = videos.getString(keyPrefix + "Location").trim();
			newVideo.setVideoLocation(value);
			value = videos.getString(keyPrefix + "Summary").trim();
			newVideo.setVideoSummary(value);
			value = videos.getString(keyPrefix + "Deal").trim();
			newVideo.setDealName(value);
			value = videos.getString(keyPrefix + "Length").trim();
			newVideo.setVideoLength(value);
			value = videos.getString(keyPrefix + "Rating").trim();
			newVideo.setVideoRating(value);
			value = videos.getString(keyPrefix + "Image").trim();
			newVideo.setVideoImage(value);
			value = videos.getString(keyPrefix + "Cast").trim();
			newVideo.setVideoCast(value);
			// AuthGroup is optional. A missing or blank value is stored as null.
			try
			    {
				value = videos.getString(keyPrefix + "AuthGroup").trim();
				if (value.equals("")) value = null;
			    }
			catch (MissingResourceException ex) 
			    {
				value = null;
			    }
			newVideo.setAuthGroup(value);
			addVideoObject(newVideo);													// Add video to array
			addCategoryIfRequired(newVideo.getVideoCategory());
		    }	
	    }
	// Returns this so that a call can be chained onto the constructor.
	return this;
    }

  /**
   * Return list of categories
   */
  public Vector getCategoryList()
    {
	// This is the live internal vector, so a caller that changes it changes the library's category
	// list.
	return videoCategories;
    }

  /**
   * Get video deal name
   */
  public String getDealName(int videoIndex)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject.getDealName();
    }

  /**
   * Get number of categories
   */
  public int getNumberOfCategories()
    {
	return videoCategories.size();
    }

  /**
   * Get total number of videos in array
   */
  public int getTotalVideos()
    {
	return videoArray.size();
    }

  /**
   * Get video object information
   */
  public VideoInfo getVideo(int videoIndex)
    {
	// An index outside 0..getTotalVideos()-1 throws ArrayIndexOutOfBoundsException. The same holds
	// for every index-based getter and setter here.
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject;
    }

  /**
   * Get video category
   */
  public String getVideoCategory(int videoIndex)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject.getVideoCategory();
    }

  /**
   * Get video location
   */
  public String getVideoLocation(int videoIndex)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject.getVideoLocation();
    }

  /**
   * Return vector of video objects for a specific category
   */
  public Vector getVideoObjectsByCategory(String category)
    {
    String testCategory;
    VideoInfo testObj;
	// Returns a new vector, empty when nothing matches, with videos in library order. The
	// positions in it are the movie indexes used by the portlet.
	Vector videosByCategory = new Vector(25);
	int index = 0;
	while (index < videoArray.size())
	    {
		testObj = (VideoInfo) videoArray.elementAt(index);
		testCategory = testObj.getVideoCategory();
		if (category.equals(testCategory) == true) videosByCategory.addElement(testObj);
		index = index + 1;
	    }
	return videosByCategory;
    }

  /**
   * Get video price
   */
  public String getVideoPrice(int videoIndex)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject.getVideoPrice();
    }

  /**
   * Get video summary
   */
  public String getVideoSummary(int videoIndex)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject.getVideoSummary();
    }

  /**
   * Get video title
   */
  public String getVideoTitle(int videoIndex)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	return videoObject.getVideoTitle();
    }

  /**
   * Determine if video list contains specific category
   */
  public boolean isCategory(String category)
    {
    String testCategory;
	int index = 0;
	boolean result = false;
	while ((index < videoCategories.size()) && (result == false))
	    {
		testCategory = (String) videoCategories.elementAt(index);
		if (category.equals(testCategory) == true)
		    {
			result = true;
		    }
		else
		    {
			index = index + 1;
		    }
	    }
	return result;
    }

  /**
   * Set video deal name
   */
  public void setDealName(int videoIndex, String deal)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	videoObject.setDealName(deal);
    }

  /**
   * Set video category
   */
  public void setVideoCategory(int videoIndex, String category)
    {
	// videoCategories is not updated here, so a new category does not appear in getCategoryList
	// and the old one stays listed.
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	videoObject.setVideoCategory(category);
    }

  /**
   * Set video location
   */
  public void setVideoLocation(int videoIndex, String location)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	videoObject.setVideoLocation(location);
    }

  /**
   * Set video price
   */
  public void setVideoPrice(int videoIndex, String price)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	videoObject.setVideoPrice(price);
    }

  /**
   * Set video summary
   */
  public void setVideoSummary(int videoIndex, String summary)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	videoObject.setVideoSummary(summary);
    }

  /**
   * Set video title
   */
  public void setVideoTitle(int videoIndex, String title)
    {
	VideoInfo videoObject = (VideoInfo) videoArray.elementAt(videoIndex);
	videoObject.setVideoTitle(title);
    }
}
