package app.entity;

/**
 * A stored config of the catalog: what the picker shows plus the engine's config text.
 */
public final class ConfigData {
    public final int id;
    public final int categoryId;
    public final String name;
    public final String description;
    public final String mode;
    public final int sorter;
    public final String icon;
    public final String config;

    public ConfigData(int id, int categoryId, String name, String description, String mode, int sorter, String icon, String config) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.mode = mode;
        this.sorter = sorter;
        this.icon = icon;
        this.config = config;
    }
}
