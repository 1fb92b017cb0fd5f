// androidx.work.impl.constraints.controllers.ConstraintController (readable name): one constraint check
package restart;

public abstract class RestartStep {
}
