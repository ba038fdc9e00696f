package com.valsanor.statussaver.base;

import app.core.ViewModel;

/**
 * Common base for view models; adds nothing beyond ViewModel itself.
 */
public abstract class BaseViewModel extends ViewModel {
}
