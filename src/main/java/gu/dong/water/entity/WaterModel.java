package gu.dong.water.entity;

import org.litepal.LitePalSupport;

/**
 * One drink: amount in ml, taken at time (ms since the epoch).
 */
public class WaterModel extends LitePalSupport {

    private int amount;
    private long time;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
