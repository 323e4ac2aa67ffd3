package quasara.view.upkeep.remind

import androidx.activity.ComponentActivity

// ─────────────────────────────────────────────────────────────────
// Activity & ViewModel
// ─────────────────────────────────────────────────────────────────
internal val ComponentActivity.defaultFactory get() = this.defaultViewModelProviderFactory
