package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request: it only records the child-directed flag.
 */
public class AdRequest {
    final boolean childDirected;

    AdRequest(boolean childDirected) {
        this.childDirected = childDirected;
    }

    public static class Builder {
        private boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this.childDirected);
        }
    }
}
