// Stands for a state registry's event (library, unidentified): what a dispatcher hands its listeners.
package state;

public class StateEvent {
}
