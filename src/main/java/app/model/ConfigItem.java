/*
 * Holds one config entry as plain immutable data: the constructor copies its seven arguments into
 * public final fields without checks, so nulls and any int values are kept as given.
 */
package app.model;

/**
 * A config as the picker and the JS bridges show it.
 */
public final class ConfigItem {
    public final int id;
    public final int categoryId;
    public final String name;
    public final String description;
    public final String mode;
    /**
     * FieldComparator kind 4 orders ConfigItem entries by this value, in ascending order.
     */
    public final int sorter;
    public final String icon;

    public ConfigItem(int id, int categoryId, String name, String description, String mode, int sorter, String icon) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.mode = mode;
        this.sorter = sorter;
        this.icon = icon;
    }
}
