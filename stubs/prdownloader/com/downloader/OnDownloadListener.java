// Stand-in for PRDownloader (com.downloader, mindorks), which no registry here serves.
// Own code written from the app's callers (SignInActivity, SignUpActivity).
package com.downloader;

/** Called on the main thread when the file is written, or when the download fails. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
