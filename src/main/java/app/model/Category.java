package app.model;

/**
 * One catalog category as the backend sends it; configs point at it through categoryId.
 */
public final class Category {
    public final int id;
    public final String name;
    public final int sorter;
    public final String color;

    public Category(int id, String name, int sorter, String color) {
        this.id = id;
        this.name = name;
        this.sorter = sorter;
        this.color = color;
    }
}
