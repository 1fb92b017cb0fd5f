package mainbridges;

import app.viewmodel.MainViewModel;

/**
 * The main view model as the page's main bridges reach it.
 */
public final class MainBridges {
    public final MainViewModel viewModel;

    public MainBridges(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
