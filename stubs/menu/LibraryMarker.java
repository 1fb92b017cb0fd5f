// Stands for a library marker interface merged into MultiTypeHolder (it declares nothing).
package menu;

public interface LibraryMarker {
}
