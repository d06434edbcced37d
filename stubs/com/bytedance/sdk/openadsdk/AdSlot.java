/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served here: only the members
 * this app calls. Every ad is a plain placeholder view; no ad is fetched.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    String codeId;
    float expressWidthDp;
    float expressHeightDp;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            adSlot.expressWidthDp = widthDp;
            adSlot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
