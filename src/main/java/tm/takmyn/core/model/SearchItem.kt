package tm.takmyn.core.model

import unnamed.MapItem

// A search result (an org or a geo object) under the name the route planner and the search state
// decoder use.
typealias SearchItem = MapItem
