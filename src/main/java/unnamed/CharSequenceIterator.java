package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;

    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {

            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (index == endIndex) {
            return DONE;
        } else {
            return text.charAt(index);
        }
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        if (endIndex == 0) {
            index = endIndex;
            return DONE;
        } else {
            index = endIndex - 1;
            return text.charAt(index);
        }
    }

    @Override
    public final char next() {
        index++;
        if (index >= endIndex) {
            index = endIndex;
            return DONE;
        } else {
            return text.charAt(index);
        }
    }

    @Override
    public final char previous() {
        if (index <= 0) {
            return DONE;
        } else {
            index--;
            return text.charAt(index);
        }
    }

    @Override
    public final char setIndex(int position) {
        if (position > endIndex || position < 0) {
            Logger.error("invalid position");
            return '\u0000';
        }
        index = position;
        return current();
    }
}
