/*
 * Grabs a Bitmap from a remote or local video with MediaMetadataRetriever, returning null when the
 * source is rejected and always releasing the retriever.
 */
package com.selsavex.zxpt.user.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

import lombok.SneakyThrows;

public class VideoUtils {

	/**
	 * 获取网络视频截图
	 * 必须在子线程中进行
	 */
	@SneakyThrows
	public static Bitmap getNetVideoBitmap(String videoUrl) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();

		try {
			// No extra headers are sent, and the frame at 0 microseconds, the start of the video,
			// is requested next.
			retriever.setDataSource(videoUrl, new HashMap());
			bitmap = retriever.getFrameAtTime(0);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} finally {
			retriever.release();
		}
		return bitmap;
	}

	/**
	 * 获取本地视频的缩略图
	 * 必须在子线程中进行
	 */
	@SneakyThrows
	public static Bitmap getLocalVideoBitmap(String localPath) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(localPath);
			// Without a time argument, any representative frame may be returned.
			bitmap = retriever.getFrameAtTime();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} finally {
			retriever.release();
		}
		return bitmap;
	}

}
