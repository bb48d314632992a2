package com.melmeto.ui.controller

import com.bluelinelabs.conductor.Controller

/**
 * One pager tab: the title shown on the tab and the controller set as the tab router's root.
 */
class TabController(val title: String, val controller: Controller)
