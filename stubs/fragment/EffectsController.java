// Stands for androidx.fragment's DefaultSpecialEffectsController.
package fragment;

public final class EffectsController {
}
