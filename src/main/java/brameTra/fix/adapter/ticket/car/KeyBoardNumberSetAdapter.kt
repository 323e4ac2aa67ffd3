package brameTra.fix.adapter.ticket.car

import net.peldevia.bsms.R

/** The number keyboard's keys as the keyboard settings show them, laid out as the letter keyboard's. */
class KeyBoardNumberSetAdapter :
    KeyBoardLetterSetAdapter(R.layout.item_key_board_number_set, R.layout.item_key_board_number_icon_set)
