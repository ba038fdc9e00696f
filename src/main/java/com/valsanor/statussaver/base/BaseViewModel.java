/*
 * Abstract subclass of the lifecycle ViewModel that adds no members.
 */
package com.valsanor.statussaver.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
