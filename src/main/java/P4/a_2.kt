@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P4

import org.koin.core.module.Module

/** Whether the module was declared created at start. */
val Module.a: Boolean get() = _createdAtStart

/** The definitions built at start. */
val Module.c get() = eagerInstances
