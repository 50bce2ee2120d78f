package app.imports

import app.scan.ScanMethod

/** Where a pending import comes from: the same two readings as ScanMethod. */
typealias ImportSource = ScanMethod
