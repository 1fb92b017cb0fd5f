// Stand-in for Play services' Api (readable name): the descriptor of a client API.
package client;

public final class ApiDescriptor {
}
