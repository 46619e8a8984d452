/*
 * A blocking HTTP POST helper. On Android it has to run off the main thread, and every failure
 * reaches the caller as an exception.
 */
package com.mileria.manager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApiManager {

	/**
	 * Posts body to url and returns the answer; an HTTP error or a network failure throws.
	 */
	public static String callAPIPost(String url, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Both timeouts are 3000 ms, so an unreachable TV fails within about 3 s at connect,
			// and a stalled answer fails after 3 s without data.
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();

			// getInputStream throws for an HTTP error status, so only a successful answer is read.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) != -1;) {
				answer.write(buffer, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} finally {
			// Runs on success and on exception alike, releasing the connection.
			connection.disconnect();
		}
	}
}
