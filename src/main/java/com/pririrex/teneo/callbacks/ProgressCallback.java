package com.pririrex.teneo.callbacks;

/**
 * Used for progress updates of longer lasting operations.
 */
public interface ProgressCallback {
    void update(int current, int total);
    void unknownContentLength();
    /**
     * Shared do-nothing instance, used where a caller does not want progress reporting.
     */
    ProgressCallback NoOp = new ProgressCallback() {
        @Override
        public void update(int current, int total) { }

        @Override
        public void unknownContentLength() { }
    };
}
