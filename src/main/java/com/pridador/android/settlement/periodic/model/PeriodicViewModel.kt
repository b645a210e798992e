package com.pridador.android.settlement.periodic.model

import androidx.lifecycle.ViewModel

/**
 * Scope of the periodic settlement page's repository calls (PeriodicPresenter launches them in its
 * viewModelScope, so they end with the page).
 */
class PeriodicViewModel : ViewModel()
