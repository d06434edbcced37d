/*
 * Binds each water-intake record to one list cell of the tab1_cell layout. The amount goes into
 * one text view, and the record's time is split into a day-period marker and a clock time in two
 * more.
 */
package gu.dong.water.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jieya.zhiwu.asdguozhi.R;

import gu.dong.water.entity.WaterModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 饮用水记录适配器
 */
public class WaterRecordAdapter extends BaseQuickAdapter<WaterModel, BaseViewHolder> {

    public WaterRecordAdapter(List<WaterModel> data) {
        super(R.layout.tab1_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterModel item) {
        helper.setText(R.id.amount, item.getAmount() + "ml");
        Date date = new Date(item.getTime());
        // Pattern "a" gives only the AM/PM marker, in the default locale. The record time is read
        // as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("a");
        helper.setText(R.id.time1, simpleDateFormat.format(date));
        // "hh" is the 12-hour clock, 01–12. So a record at 13:05 shows "01:05" here, next to the
        // marker above.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm");
        helper.setText(R.id.time2, simpleDateFormat2.format(date));
    }

}
