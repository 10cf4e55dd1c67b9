package com.zalmevan;

/**
 * Result of a model's load: the reply body, or an error text.
 */
public interface OnLoadCompleteListener {
    void onLoadRequest(String s);

    /**
     * Receives an error text, never the reply body. Only onLoadRequest carries the body.
     */
    void onLoadError(String s);
}
