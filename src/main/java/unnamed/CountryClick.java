package unnamed;


/** A country row's click (kind 12): hands the row's country code to the selection callback. */
public final class CountryClick implements Supplier {
    public final int kind;
    public final Consumer onSelected;
    public final CountryOption country;

    public CountryClick(int kind, Consumer onSelected, CountryOption country) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.country = country;
    }

    @Override
    public Object invoke() {
        onSelected.invoke(country.code);
        return kotlin.Unit.INSTANCE;
    }
}
