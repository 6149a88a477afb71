/*
 * Describes shareable content; ShareDialog reads its URL, title and text.
 */
package com.selmenex.tjt.view.share;

public interface IShareEntity {

	String getShareId();

	String getShareUrl();

	String getTitle();

	String getText();

	String getImageUrl();
}
