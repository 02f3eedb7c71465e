package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The other version's proxy service as DispatchTask kind 24 marks its run started: its run state. Nothing in this
 * version builds one (ProxyConnectionService is this version's): the plain type those lines need.
 */
public final class ProxyRunService {
    public final MutableStateFlow state;

    public ProxyRunService(MutableStateFlow state) {
        this.state = state;
    }
}
