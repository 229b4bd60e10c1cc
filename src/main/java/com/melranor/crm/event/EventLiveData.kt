/*
 * Adds no behaviour of its own; everything is inherited from UnPeekLiveData.
 */
package com.melranor.crm.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
