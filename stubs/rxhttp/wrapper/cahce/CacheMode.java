/*
 * Stand-in for RxHttp (rxhttp.*), which is not served here: only what this app calls, on OkHttp, with
 * Gson for bodies.
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /**
     * Asks the network first and keeps each good body; when the network fails, answers the kept one.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
