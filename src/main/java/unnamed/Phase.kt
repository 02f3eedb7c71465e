package unnamed

/** SpeedTester's name for the run's steps: the same enum as the view model's. */
typealias Phase = SpeedTestPhase
