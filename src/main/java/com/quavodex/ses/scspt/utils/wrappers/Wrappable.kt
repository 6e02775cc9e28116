package com.quavodex.ses.scspt.utils.wrappers

// when wrapping classes we still have to provide a way to implement the class itself. Therefore, we provide a helper and a `current` function, which leads
// all uses of this class to the implementation using the helper
interface Wrappable<T>
