// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Entry point: download(url, folder, file name).build() gives the request to start. */
public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
