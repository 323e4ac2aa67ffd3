/*
 * Drives a fling on a WheelView. Each time a timer runs this task, it moves the wheel's total
 * scroll by one hundredth of the current velocity and then moves the velocity 20 toward zero. On a
 * non-looping wheel, the scroll is held between the first and last item positions. Once the speed
 * is 20 or less, the task calls the wheel's cancelFuture and posts message 2000. Otherwise each
 * run posts message 1000 to the wheel's handler.
 */
package com.dorrora.common.widget.wheel;

import java.util.TimerTask;

/**
 * 用于实现平滑滚动的 TimerTask 类
 */
public final class InertiaTimerTask extends TimerTask {
    private final WheelView mWheelView;
    private final float mFirstVelocityY;
    /**
     * Integer.MAX_VALUE marks that run has not happened yet; the first run replaces it with the
     * clamped start velocity.
     */
    private float mCurrentVelocityY;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // The start speed is clamped to ±2000, so a fling of -5000 starts at -2000 and moves at
        // most 20 pixels per run.
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F)
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            else
                mCurrentVelocityY = mFirstVelocityY;
        }
        // 这里用来控制平滑滚动的速度
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // The int cast truncates toward zero, so a velocity of 1990 gives dy 19. A positive
        // velocity lowers the total scroll.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // Bounds are in scroll pixels relative to the initial position: top is the scroll that
            // shows item 0 and bottom the scroll that shows the last item.
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that edge is moved to the scroll value before this
            // step, so the check below rolls the step back.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = mWheelView.getTotalScrollY() + dy;
            else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = mWheelView.getTotalScrollY() + dy;
            if (mWheelView.getTotalScrollY() <= top) {
                // Hitting an edge sets the speed to 40, which the step below cuts to 20, so the
                // next run ends the fling.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0F)
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        else
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        mWheelView.getHandler().sendEmptyMessage(1000);
    }

}
