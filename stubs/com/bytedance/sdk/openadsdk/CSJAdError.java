/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members
 * this app calls. Every ad is a plain placeholder view; no ad is fetched.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
