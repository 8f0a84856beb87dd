// Stand-in for the push library's configuration (kmpnotifier, under a renamed name; not served).
package config

import options.LibraryOptions

class LibraryConfig(val options: LibraryOptions)
