package unnamed

/** A command for the NoticePresenter: show a notice (ShowNotice) or dismiss it. */
interface NoticeCommand
