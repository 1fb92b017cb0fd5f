// Stands for Play services' Api.ApiOptions.
package k7;

public interface b_2 {
}
