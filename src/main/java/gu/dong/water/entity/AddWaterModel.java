package gu.dong.water.entity;

/**
 * Posted when a record is added; a null model means only the daily goal changed.
 */
public class AddWaterModel {

    private final WaterModel waterModel;

    public AddWaterModel(WaterModel waterModel) {
        this.waterModel = waterModel;
    }

    public WaterModel getWaterModel() {
        return waterModel;
    }
}
