package com.dalvedor.picturesofthecamera.module.repair;

import android.animation.TimeInterpolator;

public final class StepInterpolator implements TimeInterpolator {

    @Override
    public final float getInterpolation(float input) {
        // Snaps the progress down to the nearest multiple of one eighth.
        return (int) (input / 0.125F) * 0.125F;
    }
}
