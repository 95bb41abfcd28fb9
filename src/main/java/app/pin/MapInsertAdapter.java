package app.pin;

import IGwQoaHDYhx.mSpUbfXQHBplWkiafDQbTtF_2;
import IGwQoaHDYhx.qOkLweAfSEbYGyjDZmFRQhXoGNCw_2;
import converters.Converters;
import json.JsonUtils;
import kbzaKuPcyNyBf.GEONkGqMpctPnjZZIqMPPmLuXiJdG_2;
import vaypELwitR.PxqDPwQKUQMisibpJFAMWQcWJ_2;

import java.util.List;
import java.util.Objects;

/**
 * Room insert adapter shared by pins and chains; kind picks the table, the SQL and how the entity
 * is bound.
 */
class MapInsertAdapter extends qOkLweAfSEbYGyjDZmFRQhXoGNCw_2 {
    public final int kind;
    final AppDatabase database;

    public MapInsertAdapter(AppDatabase database, mSpUbfXQHBplWkiafDQbTtF_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.database = database;
    }

    // Kind 0 inserts pins, any other kind inserts chains
    @Override
    public String mRQkuUBfmyTBeeZkAAa() {
        switch (this.kind) {
            default:
                // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new id; any
                // other value is inserted as given, and ABORT fails the insert on a clash.
                return "INSERT OR ABORT INTO `chains_table` (`name`,`data`,`color`,`chainId`,`group`,`cyclical`,`description`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
            case 0:
                return "INSERT OR ABORT INTO `pins_table` (`name`,`latitude`,`longitude`,`color`,`pinId`,`group`,`description`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
        }
    }

    @Override
    public void lJHHGUampiqwiKIFvgeJeFJYqLBFWR(GEONkGqMpctPnjZZIqMPPmLuXiJdG_2 statement, Object entity) {
        switch (this.kind) {
            default:
                // Any kind other than 0 casts the entity to Chain, so passing a Pin here throws
                // ClassCastException.
                Chain chain = (Chain) entity;
                if (chain.getLabel() == null) {
                    statement.wSSxrTKcctUrZgMYWD(1);
                } else {
                    statement.UdAfQaojZcMhRRxewQ(1, chain.getLabel());
                }

                Converters converters = this.database.converters;
                List list = chain.getNodes();
                Objects.requireNonNull(converters);
                PxqDPwQKUQMisibpJFAMWQcWJ_2.lJHHGUampiqwiKIFvgeJeFJYqLBFWR(list, "list");
                // The node list is stored as one JSON text column; the list must not be null.
                statement.UdAfQaojZcMhRRxewQ(2, JsonUtils.toJson(list));
                statement.yIgicXHkJShwwUaRrUEzPJnnL(3, chain.getColor());
                statement.yIgicXHkJShwwUaRrUEzPJnnL(4, chain.getChainId());
                if (chain.getGroup() == null) {
                    statement.wSSxrTKcctUrZgMYWD(5);
                } else {
                    statement.UdAfQaojZcMhRRxewQ(5, chain.getGroup());
                }

                // Booleans are stored as 1 or 0 since SQLite has no boolean type.
                long cyclical = chain.isCyclical() ? 1 : 0;
                statement.yIgicXHkJShwwUaRrUEzPJnnL(6, cyclical);
                if (chain.getDescription() == null) {
                    statement.wSSxrTKcctUrZgMYWD(7);
                } else {
                    statement.UdAfQaojZcMhRRxewQ(7, chain.getDescription());
                }

                return;
            case 0:
                // Binding indices start at 1 and must match the column order in the pins
                // statement, with pinId at 5 feeding nullif.
                Pin pin = (Pin) entity;
                if (pin.getLabel() == null) {
                    statement.wSSxrTKcctUrZgMYWD(1);
                } else {
                    statement.UdAfQaojZcMhRRxewQ(1, pin.getLabel());
                }

                statement.XEdhUyAhDwvElORWAOSff(2, pin.getLatitude());
                statement.XEdhUyAhDwvElORWAOSff(3, pin.getLongitude());
                statement.yIgicXHkJShwwUaRrUEzPJnnL(4, pin.getColor());
                statement.yIgicXHkJShwwUaRrUEzPJnnL(5, pin.getPinId());
                if (pin.getGroup() == null) {
                    statement.wSSxrTKcctUrZgMYWD(6);
                } else {
                    statement.UdAfQaojZcMhRRxewQ(6, pin.getGroup());
                }

                if (pin.getDescription() == null) {
                    statement.wSSxrTKcctUrZgMYWD(7);
                    return;
                } else {
                    statement.UdAfQaojZcMhRRxewQ(7, pin.getDescription());
                    return;
                }
        }
    }
}
