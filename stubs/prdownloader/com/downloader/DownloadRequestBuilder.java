// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Holds what to download and where; build() makes the request. */
public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
