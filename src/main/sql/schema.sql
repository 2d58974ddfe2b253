-- PostgreSQL schema read by the SQL files in src/main/resources.
CREATE TABLE pais (
    cod_pais integer PRIMARY KEY,
    nom_pais varchar(60) NOT NULL,
    cod_siscomex integer
);

CREATE TABLE estado (
    cod_estado varchar(2) PRIMARY KEY,
    cod_estado_ibge integer UNIQUE,
    nom_estado varchar(60) NOT NULL
);

CREATE TABLE municipio (
    cod_municipio integer,
    cod_estado varchar(2) REFERENCES estado,
    nom_municipio varchar(60) NOT NULL,
    PRIMARY KEY (cod_municipio, cod_estado)
);

CREATE TABLE empresa (
    cod_empresa integer PRIMARY KEY,
    nom_empresa varchar(60) NOT NULL
);

CREATE TABLE filial (
    cod_empresa integer REFERENCES empresa,
    cod_filial integer,
    nom_filial varchar(60) NOT NULL,
    sta_bloqueio char(1) NOT NULL DEFAULT 'N',
    sit_mostra_internet integer NOT NULL DEFAULT 1,
    sit_ambiente_nfe integer,
    PRIMARY KEY (cod_empresa, cod_filial)
);

CREATE TABLE safra (
    cod_empresa integer,
    cod_filial integer,
    cod_safra integer,
    dat_inicio_safra date,
    dat_fim_safra date,
    dat_inicio_moagem date,
    dat_fim_moagem date,
    dat_inicio_faturamento date,
    dat_fim_faturamento date,
    PRIMARY KEY (cod_empresa, cod_filial, cod_safra),
    FOREIGN KEY (cod_empresa, cod_filial) REFERENCES filial
);

CREATE TABLE usuario (
    cod_usuario integer PRIMARY KEY,
    nom_usuario varchar(60) NOT NULL,
    cod_empresa integer,
    cod_filial integer,
    FOREIGN KEY (cod_empresa, cod_filial) REFERENCES filial
);

-- Grants a user a branch for an application code and an action name.
CREATE TABLE acesso_filial (
    cod_usuario integer REFERENCES usuario,
    cod_empresa integer,
    cod_filial integer,
    cod_aplicativo integer,
    nom_action varchar(100),
    PRIMARY KEY (cod_usuario, cod_empresa, cod_filial, cod_aplicativo, nom_action),
    FOREIGN KEY (cod_empresa, cod_filial) REFERENCES filial
);

CREATE TABLE notificacao (
    seq_notificacao serial PRIMARY KEY,
    cod_evento integer NOT NULL,
    cod_empresa integer,
    cod_filial integer,
    des_mensagem varchar(4000),
    FOREIGN KEY (cod_empresa, cod_filial) REFERENCES filial
);
